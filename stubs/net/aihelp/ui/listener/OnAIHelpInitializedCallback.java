// Stand-in for the AIHelp support SDK's init callback (the SDK is served by no registry).
package net.aihelp.ui.listener;

public interface OnAIHelpInitializedCallback {
    void onAIHelpInitialized();
}
