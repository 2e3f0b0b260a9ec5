/*
 * Adapter that shows a list of VoiceInfo entries as swipeable rows, each with a name, a selection
 * icon and delete and change buttons. getView binds one row at a time, caching its child views in
 * a ViewHolder kept in the view's tag. Clicks on the row body or on either button are passed to
 * the single listener as the row's position. The adapter keeps the caller's list reference instead
 * of a copy, and reads it on every count and bind.
 */
package com.ys7.enterprise.setting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.http.response.VoiceInfo;
import com.ys7.enterprise.setting.R;

import java.util.List;

public class EaseMessageAdapter extends BaseAdapter{
    private Context context;
    private List<VoiceInfo> voices;
    /**
     * May be null until setOnItemClickListener is called; every click handler checks it, so clicks
     * before that do nothing.
     */
    onItemClickLister listener;
    public EaseMessageAdapter(Context context, List<VoiceInfo> voices) {
        this.context = context;
        this.voices = voices;
    }
    @Override
    public int getCount() {
        // The list must not be null, since the row count is read straight from it.
        return voices.size();
    }
    @Override
    public Object getItem(int position) {
        // Items are not exposed here; callers identify rows only by the position handed to the
        // listener.
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; a recycled row reuses the
        // holder stored in its tag.
        if(convertView==null){
            holder = new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.ease_row_sent_voice,parent,false);
            holder.tvSoundName=(TextView)convertView.findViewById(R.id.tvSoundName);
            holder.swipeMenu=(SwipeMenuLayout) convertView.findViewById(R.id.smlSound);
            holder.deleteButton=(Button) convertView.findViewById(R.id.btnDelete);
            holder.changeButton=(Button) convertView.findViewById(R.id.btnChange);
            holder.selectIcon=(ImageView) convertView.findViewById(R.id.ivSound);
            holder.soundLayout=(LinearLayout) convertView.findViewById(R.id.llSound);
            convertView.setTag(holder);
        }else{
            holder =(ViewHolder) convertView.getTag();
        }
        VoiceInfo voiceInfo=voices.get(position);
        // Visibility is set on both branches because a recycled row may still show the previous
        // row's icon state.
        if(voiceInfo.isSelect){
            holder.selectIcon.setVisibility(View.VISIBLE);
        }else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        holder.tvSoundName.setText(voiceInfo.voiceName);
        //点击条目
        holder.soundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if(listener!=null){
                    listener.onRowClick(position);
                }
            }
        });
        //点击删除
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if(listener!=null){
                    listener.onDeleteClick(position);
                    // The swipe menu closes after the callback, and only when a listener is set.
                    holder.swipeMenu.smoothClose();
                }
            }
        });
        //点击选择
        holder.changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if(listener!=null){
                    listener.onChangeClick(position);
                    holder.swipeMenu.smoothClose();
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces any earlier listener; passing null turns all three callbacks off.
     */
    public void setOnItemClickListener(onItemClickLister onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface onItemClickLister {
        void onDeleteClick(int position);

        void onChangeClick(int position);

        void onRowClick(int position);
    }
    class ViewHolder {
        TextView tvSoundName;
        SwipeMenuLayout swipeMenu;
        Button deleteButton;
        Button changeButton;
        ImageView selectIcon;
        LinearLayout soundLayout;
    }
}
