package com.velrivex.team.Model.Counter;

/**
 * The download counter's reply. The app only posts the count and reads nothing back.
 */
public class Counter {
}
