// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
// the component that a binding is built with. The app declares no binding adapters that need an
// instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
