package com.ys7.enterprise.core.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for lists of YsBaseDto rows of several kinds. Each row's class is looked up in the
 * style list; its index there is the view type, and the style gives the layout and the holder.
 */
public class YsBaseAdapter extends RecyclerView.Adapter<YsRvBaseHolder> {

    private final Context context;
    private final List<YsDtoStyle> styles;
    private final LayoutInflater inflater;
    private List<YsBaseDto> mData = new ArrayList<>();

    public YsBaseAdapter(Context context, List<YsDtoStyle> styles) {
        this.context = context;
        this.styles = styles;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list itself (not a copy), so getmData returns the same list, and redraws all rows.
     */
    public void update(List<YsBaseDto> data) {
        mData = data == null ? new ArrayList<YsBaseDto>() : data;
        notifyDataSetChanged();
    }

    public List<YsBaseDto> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> dtoClass = mData.get(position).getClass();
        for (int i = 0; i < styles.size(); i++) {
            if (styles.get(i).dtoClass == dtoClass) {
                return i;
            }
        }
        throw new IllegalStateException("No YsDtoStyle for " + dtoClass.getName());
    }

    @NonNull
    @Override
    public YsRvBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        YsDtoStyle style = styles.get(viewType);
        View view = inflater.inflate(style.layoutId, parent, false);
        try {
            Constructor<? extends YsRvBaseHolder> constructor =
                    style.holderClass.getDeclaredConstructor(View.class, Context.class);
            constructor.setAccessible(true);
            YsRvBaseHolder holder = constructor.newInstance(view, context);
            holder.adapter = this;
            return holder;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + style.holderClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull YsRvBaseHolder holder, int position) {
        holder.setData(mData.get(position));
    }
}
