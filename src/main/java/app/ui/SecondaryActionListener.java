package app.ui;

import functions.ActionCallback;

/** The action behind an error dialog's second button. */
public interface SecondaryActionListener extends ActionCallback {
}
