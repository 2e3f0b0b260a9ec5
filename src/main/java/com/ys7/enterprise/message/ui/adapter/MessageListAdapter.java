/*
 * Feeds a RecyclerView from a flat list of MessageDateBean rows, each classed by its fields as a
 * separator, a date header or an alarm row. Alarm rows show a cover image, an unread dot and the
 * message details, plus a checkbox in selection mode. A tap either toggles selection or marks the
 * message read and reports the position to the listener. Every selection change recounts selected
 * alarms over the whole list and reports the total to statusListener. Marking read updates the
 * bean first, then sends the id to the server.
 */
package com.ys7.enterprise.message.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ys7.enterprise.core.http.api.impl.MessageApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.request.app.MessageReadBatchRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.message.R;
import com.ys7.enterprise.message.R2;
import com.ys7.enterprise.message.ui.listener.OnMessageStatusChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<YsRvBaseHolder<MessageDateBean>> {
    /**
     * The view-type codes returned by getItemViewType and dispatched on in onCreateViewHolder.
     */
    private final static int TYPE_ALARM = 2;
    private final static int TYPE_DATE = 1;
    private final static int TYPE_SEPARATOR = 3;
    private LayoutInflater inflater;
    /**
     * Stays null until setItems is called; getItemCount reports 0 in that state.
     */
    private List<MessageDateBean> items;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so the resource array must list seven names
     * starting with Sunday.
     */
    private String[] weekdays = null;
    private RequestOptions requestOptions;
    private boolean selectionMode = false;
    private Context context;
    private OnMessageStatusChangedListener statusListener;

    /**
     * The placeholder shows while a cover loads, and the error drawable replaces covers that fail
     * to load.
     */
    public MessageListAdapter(Context context, OnMessageStatusChangedListener statusListener) {
        this.statusListener = statusListener;
        this.context = context;
        inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ys_default_cover_01);
        requestOptions.error(R.drawable.ys_alarm_decrypt_failed_bg);
        weekdays = context.getResources()
                .getStringArray(R.array.ys_weekdays_xq);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The separator test must run before the date test. Example: messageBean null and
        // dateMillis 0 gives TYPE_SEPARATOR; messageBean null and a nonzero dateMillis gives
        // TYPE_DATE. Any bean with a messageBean is TYPE_ALARM whatever its dateMillis.
        MessageDateBean messageDateBean = items.get(position);
        if (messageDateBean.messageBean == null && messageDateBean.dateMillis == 0) {
            return TYPE_SEPARATOR;
        }
        if (messageDateBean.messageBean == null) {
            return TYPE_DATE;
        }
        return TYPE_ALARM;
    }

    @NonNull
    @Override
    public YsRvBaseHolder<MessageDateBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DATE) {
            return new DateItemViewHolder(inflater.inflate(R.layout.ys_item_message_date, parent, false), context);
        }
        if (viewType == TYPE_ALARM) {
            return new AlarmItemViewHolder(inflater.inflate(R.layout.ys_item_message_alarm, parent, false), context);
        }
        // Reached for TYPE_SEPARATOR and for any other unlisted code.
        return new SeparateViewHolder(inflater.inflate(R.layout.ys_item_message_separate, parent, false), context);
    }

    /**
     * Stores the caller's list itself, so the adapter works on the same list object as the caller.
     * It also sets the checkbox mode, reports the selected count and redraws all rows.
     */
    public void setItems(List<MessageDateBean> items, boolean selected) {
        this.items = items;
        this.selectionMode = selected;
        refreshSelection(null);
    }

    /**
     * A null position redraws every row, and a number redraws just that row. Only beans with a
     * messageBean are counted. Example: two selected alarms plus a selected date header report 2.
     * Nothing is reported when selection mode is off.
     */
    private void refreshSelection(Integer position) {
        if (statusListener != null && selectionMode) {
            int total = 0;
            for (MessageDateBean item : items) {
                if (item.selected && item.messageBean != null) {
                    total++;
                }
            }

            statusListener.onSelectedCountChanged(total);
        }
        if (position == null) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull YsRvBaseHolder<MessageDateBean> holder, int position) {
        // Saves the adapter position in the holder, because its click and context-menu handlers
        // use it to index items.
        if (holder instanceof AlarmItemViewHolder) {
            ((AlarmItemViewHolder) holder).position = position;
        }
        holder.setData(items.get(position));
    }

    /**
     * Returns early when isRead is already "1", so repeated taps send no extra request. Otherwise
     * the bean is flagged and the list redrawn before the request is made.
     */
    private void markRead(final int position) {
        if (TextUtils.equals(items.get(position).messageBean.getIsRead(), "1")) {
            return;
        }
        items.get(position).messageBean.setIsRead("1");
        notifyDataSetChanged();
        MessageReadBatchRequest messageReadBatchRequest = new MessageReadBatchRequest();
        // A one-element id list built as an anonymous ArrayList subclass that reads the message id
        // at construction.
        messageReadBatchRequest.setIds(new ArrayList<Long>() {{
            add(items.get(position).messageBean.getId());
        }});
        MessageApi.readBatch(messageReadBatchRequest, new YsCallback<BaseResponse>() {
            // The response is not inspected, so the local read flag stays set whatever the server
            // answers.
            @Override
            public void onNext(BaseResponse data) {

            }
        });
    }

    /**
     * Holder for a message row. Its views are filled in by the binding class before the
     * constructor body runs.
     */
    class AlarmItemViewHolder extends YsRvBaseHolder<MessageDateBean> {

        @BindView(R2.id.ivMessageCover)
        ImageView ivMessageCover;
        @BindView(R2.id.ivDot)
        ImageView ivDot;
        @BindView(R2.id.tvMessageType)
        TextView tvMessageType;
        @BindView(R2.id.tvMessageTime)
        TextView tvMessageTime;
        @BindView(R2.id.tvMessageFrom)
        TextView tvMessageFrom;
        @BindView(R2.id.llRoot)
        View root;
        @BindView(R2.id.ivMessageCheckBox)
        YsTextView ivMessageCheckBox;
        /**
         * Written on every bind, because a recycled holder can move to a different row.
         */
        int position;

        @Override
        public void setData(final MessageDateBean bean) {
            // The checkbox's selected state mirrors bean.selected, and onClick reads it back to
            // flip the bean's flag.
            ivMessageCheckBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            ivMessageCheckBox.setSelected(bean.selected);
            if (bean.selected) {
                ivMessageCheckBox.setFontRes(context.getResources().getString(R.string.ys_icon_cbx_sel), true);
            } else {
                ivMessageCheckBox.setFontRes(context.getResources().getString(R.string.ys_icon_cbx_nor), false);
            }
            // Encrypted messages get a fixed image instead of loading picUrl.
            if (bean.isEncrypted()) {
                Glide.with(context)
                        .load(R.drawable.ys_alarm_encrypt_image_bg)
                        .into(ivMessageCover);

            } else {
                Glide.with(context).load(bean.messageBean.getPicUrl()).apply(requestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                LG.e("加载失败URl=======" + bean.messageBean.getPicUrl());
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(ivMessageCover);
            }
            // A read message hides the dot with INVISIBLE, so the row keeps the dot's space and
            // does not shift.
            ivDot.setVisibility(TextUtils.equals(bean.messageBean.getIsRead(), "1") ? View.INVISIBLE : View.VISIBLE);
            tvMessageType.setText(bean.messageBean.getAlarmType());
            // Only the time of day is shown, because the date comes from the header row.
            tvMessageTime.setText(DateTimeUtil.formatTimeStamp(bean.messageBean.getAlarmTime(), "HH:mm:ss"));
            tvMessageFrom.setText(bean.messageBean.getDeviceName());
        }

        @OnClick({R2.id.llRoot, R2.id.ivMessageCheckBox})
        public void onClick(View v) {
            // In selection mode a row tap toggles the row just as a checkbox tap does. Otherwise
            // the row is marked read and its position is forwarded to the listener.
            if (v.getId() == R.id.llRoot) {
                if (selectionMode) {
                    items.get(position).selected = ivMessageCheckBox.isSelected() ? false : true;
                    refreshSelection(position);
                } else {
                    markRead(position);
                    if (statusListener != null) {
                        statusListener.onItemClick(position);
                    }
                }
            } else if (v.getId() == R.id.ivMessageCheckBox) {
                items.get(position).selected = ivMessageCheckBox.isSelected() ? false : true;
                refreshSelection(position);
            }
        }


        private AlarmItemViewHolder(View itemView, Context context) {
            super(itemView, context);
            // The menu group id carries the row position, read when the menu is built, so the menu
            // handler can tell which row was pressed. Item id 1 is delete and item id 2 is more.
            root.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    menu.add(position, 1, 0, R.string.ys_delete_txt);
                    menu.add(position, 2, 0, R.string.ys_more_txt);
                }
            });
        }
    }

    class DateItemViewHolder extends YsRvBaseHolder<MessageDateBean> {

        @BindView(R2.id.tvMessageTime)
        TextView tvMessageTime;
        @BindView(R2.id.tvMessageTimeWeekday)
        TextView tvMessageTimeWeekday;

        @Override
        public void setData(MessageDateBean bean) {
            // A date on the same day as now shows the today text with an empty weekday. Otherwise
            // the month and day are shown with the weekday in parentheses. Example: a Sunday gives
            // DAY_OF_WEEK 1 and so weekdays[0].
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(bean.dateMillis);
            if (DateTimeUtil.isSameDate(c, Calendar.getInstance())) {
                tvMessageTime.setText(R.string.ys_message_today_tip);
                tvMessageTimeWeekday.setText("");
            } else {
                tvMessageTime.setText(DateTimeUtil.formatTimeStamp(bean.dateMillis, "M月d日"));
                tvMessageTimeWeekday.setText("(" + weekdays[c.get(Calendar.DAY_OF_WEEK) - 1] + ")");
            }
        }

        private DateItemViewHolder(View itemView, Context context) {
            super(itemView, context);

        }
    }

    /**
     * A separator row has nothing to bind, so setData is empty.
     */
    class SeparateViewHolder extends YsRvBaseHolder<MessageDateBean> {
        private SeparateViewHolder(View itemView, Context context) {
            super(itemView, context);

        }

        @Override
        public void setData(MessageDateBean d) {

        }
    }
}
