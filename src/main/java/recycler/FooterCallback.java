/*
 * Hooks called when the footer holder is created and each time it is bound.
 */
package recycler;

public interface FooterCallback<S> {
    void onCreateFooter(S holder);

    void onFooterUpdate(S holder);
}
