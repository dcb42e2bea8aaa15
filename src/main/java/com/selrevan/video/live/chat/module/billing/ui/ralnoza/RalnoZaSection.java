/*
 * Empty marker type that RalnoZaSectionBinder renders as a fixed row.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

public final class RalnoZaSection {
}
