package com.selrevan.video.live.chat.utility;

/** Marks the classes whose members are read by name (JSON fields) and must keep their names. */
public interface EscapeProguard {
}
