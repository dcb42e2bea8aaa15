package upgrade;

/**
 * The screen that hosts the upgrade dialog; the dialog's listeners close it through this reference.
 */
public interface UpgradeDialogCallback {
}
