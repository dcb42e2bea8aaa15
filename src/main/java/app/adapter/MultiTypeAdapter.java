package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items of several classes: each class is shown by the binder
 * registered for it, or by the binder its TypeRegistration's resolver picks.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<Object> registrations = new ArrayList<>();
    private final List<ItemViewBinder> viewTypes = new ArrayList<>();

    public MultiTypeAdapter() {
        this(new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public MultiTypeAdapter(List<?> items) {
        this.items = (List<Object>) items;
    }

    public final <T> void register(Class<? extends T> clazz, ItemViewBinder<T, ?> binder) {
        binder.adapter = this;
        put(clazz, binder);
    }

    public final TypeRegistration registerTypes(Class<?> clazz) {
        TypeRegistration registration = new TypeRegistration();
        put(clazz, registration);
        return registration;
    }

    private void put(Class<?> clazz, Object registration) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            registrations.set(index, registration);
        } else {
            classes.add(clazz);
            registrations.add(registration);
        }
    }

    @SuppressWarnings("unchecked")
    public final void setItems(List<?> items) {
        this.items = (List<Object>) items;
    }

    public final List<Object> getItems() {
        return items;
    }

    private ItemViewBinder binderOf(Object item) {
        Class<?> clazz = item.getClass();
        int index = classes.indexOf(clazz);
        if (index < 0) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isAssignableFrom(clazz)) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) {
            throw new IllegalStateException("No binder registered for " + clazz.getName());
        }
        Object registration = registrations.get(index);
        if (registration instanceof TypeRegistration) {
            ItemViewBinder binder = ((TypeRegistration) registration).resolve(item);
            binder.adapter = this;
            return binder;
        }
        return (ItemViewBinder) registration;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ItemViewBinder binder = binderOf(items.get(position));
        int type = viewTypes.indexOf(binder);
        if (type < 0) {
            viewTypes.add(binder);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @Override
    public long getItemId(int position) {
        Object item = items.get(position);
        return binderOf(item).getItemId(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewTypes.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewTypes.get(holder.getItemViewType()).onBindViewHolder(holder, items.get(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        viewTypes.get(holder.getItemViewType()).onViewRecycled(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return viewTypes.get(holder.getItemViewType()).onFailedToRecycleView(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        viewTypes.get(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        viewTypes.get(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }
}
