package zygame.activitys;

/**
 * The dialog that SureListener.onSure receives; no line calls a member of it.
 */
public class AlertDialog {
}
