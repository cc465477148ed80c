package com.peltavio.gamebet;

// The audiorecord module: its subs are not part of these sources.
public class audiorecord {
}
