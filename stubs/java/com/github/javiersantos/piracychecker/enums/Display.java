// Stand-in for the licence checker's enum (see PiracyChecker): how a failed check is shown.
package com.github.javiersantos.piracychecker.enums;

/**
 * Only DIALOG here; the library also offers ACTIVITY.
 */
public enum Display {
    DIALOG
}
