/*
 * Outcome a SettingsDialog reports on closing; only its abort button yields ABORT.
 */
package com.zenrino.rmail.dialog;

public enum DialogResult {
    RESUME,
    ABORT
}
