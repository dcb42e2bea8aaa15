/*
 * Holds a chat screen's views as final fields: two spacers, a web view, the chat header, a
 * progress bar, an icon, an empty-state view and a swipe-to-refresh layout. A subclass only has to
 * supply them in constructor order.
 */
package app.databinding;

public abstract class ChatListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Space topSpace;
    public final android.webkit.WebView webView;
    public final android.widget.Space bottomSpace;
    public final com.selrevan.video.live.chat.module.chat.header.MessageChatHeader chatHeader;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView iconView;
    public final com.selrevan.video.live.chat.ui.widgets.EmptyView emptyView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public ChatListBinding(Object bindingComponent, android.view.View root, android.widget.Space topSpace, android.webkit.WebView webView, android.widget.Space bottomSpace, com.selrevan.video.live.chat.module.chat.header.MessageChatHeader chatHeader, android.widget.ProgressBar progressBar, android.widget.ImageView iconView, com.selrevan.video.live.chat.ui.widgets.EmptyView emptyView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        // The 0 tells ViewDataBinding to reserve no observable local field slots, so no
        // field-change listeners exist for this binding.
        super(bindingComponent, root, 0);
        this.topSpace = topSpace;
        this.webView = webView;
        this.bottomSpace = bottomSpace;
        this.chatHeader = chatHeader;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }

}
