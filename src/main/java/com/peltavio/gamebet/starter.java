package com.peltavio.gamebet;

// The starter service module: its subs are not part of these sources.
public class starter {
}
