package com.miui.referrer.api;

/** Stand-in (see GetAppsReferrerStateListener): the referrer that a connected client hands back; no store gives one here. */
public final class GetAppsReferrerDetails {
}
