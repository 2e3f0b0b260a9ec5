/*
 * Shows alarm messages one per page in a swipeable pager, loading each picture with Glide and
 * asking for a verify code when a message is encrypted. Messages come from a serialized extra,
 * from the presenter by id, or from the list held in MessageDataHolder. All of them live in
 * messageList, which the pager adapter, header binding, read marking and menu actions index by
 * currentPosition. Building a page looks up its view by its position tag and then loads the
 * picture URL, decrypts with a stored code, or shows a placeholder, opening the password dialog
 * when pendingDecrypt is set for the current page. A decrypt that succeeds after a typed code is
 * posted on the EventBus, and a failed one clears the code so that a tap asks again.
 */
package com.ys7.enterprise.message.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.aop.permission.PermissionManager;
import com.ys7.enterprise.core.aop.permission.YsPermission;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.MessageDecryptEvent;
import com.ys7.enterprise.core.exception.MessagePicLoadFailedException;
import com.ys7.enterprise.core.exception.MessagePicWrongPwdException;
import com.ys7.enterprise.core.http.api.impl.MessageApi;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.constant.HttpCache;
import com.ys7.enterprise.core.http.request.app.MessageReadBatchRequest;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.http.response.app.MessageBean;
import com.ys7.enterprise.core.http.response.app.MessageDateBean;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.PinchImageView;
import com.ys7.enterprise.core.ui.widget.SingleEditText;
import com.ys7.enterprise.core.ui.widget.util.StatusBarUtil;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.message.R;
import com.ys7.enterprise.message.R2;
import com.ys7.enterprise.message.ui.contract.MessageDetailContract;
import com.ys7.enterprise.message.ui.presenter.MessageDetailPresenter;
import com.ys7.enterprise.message.ui.widget.MessageOperationWindow;
import com.ys7.enterprise.message.util.MessageDataHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/message/YsMessageDetailActivity")
public class YsMessageDetailActivity extends YsBaseActivity implements MessageDetailContract.View {
    @BindView(R2.id.flBack)
    FrameLayout flBack;
    @BindView(R2.id.ibMenu)
    View ibMenu;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.tvMessageType)
    TextView tvMessageType;
    @BindView(R2.id.tvMessageTime)
    TextView tvMessageTime;
    @BindView(R2.id.tvMessageFrom)
    TextView tvMessageFrom;
    @BindView(R2.id.btnVideo)
    Button btnVideo;
    @BindView(R2.id.llControl)
    LinearLayout llControl;
    /**
     * Filled by ARouter.inject in loadMessages; a value above zero makes the presenter fetch that
     * single message, but only when no bean extra was passed.
     */
    @Autowired(name = "id")
    long messageId;
    /**
     * Starts as the index requested by the caller, is remapped in loadMessages once entries
     * without a messageBean are skipped, and then follows the selected page; the menu, video
     * button and header all read messageList at this index.
     */
    @Autowired(name = "EXTRA_MESSAGE_BEAN_POSITION")
    int currentPosition;
    private EZDialog passwordDialog = null;
    private MessageDetailContract.Presenter presenter;
    /**
     * Package-private so the pager adapter and listeners share it; every index used by the page
     * code, such as a view tag or currentPosition, is an index into this list.
     */
    List<MessageDateBean> messageList = new ArrayList<>();
    private RequestOptions imageOptions;
    private RequestOptions encryptOptions;
    /**
     * Raised by showPasswordDialog and cleared after each decrypt attempt; a successful load posts
     * the decrypt event only while it is raised.
     */
    private boolean decrypting = false;
    /**
     * Kept in fields because the dialog and its confirm listener are built once and reused, so the
     * listener must read the latest target and page when it is clicked, not the ones from the
     * first call.
     */
    private ImageView passwordTarget;
    private int passwordPosition;

    /**
     * 是否显示加密图片密码框
     */
    boolean pendingDecrypt = false;

    @Override
    public void onBackPressed() {
        // When the core SDK has no context and the running package matches the hard-coded one,
        // that app is opened before this screen closes.
        if (YsCoreSDK.getInstance().getContext() == null && TextUtils.equals(this.getPackageName(), "com.ys7.saas.scn")) {
            AndroidUtil.openApp(YsMessageDetailActivity.this, "com.ys7.saas.scn");
        }
        super.onBackPressed();
        // Clears the shared list only after the back handling, so a later launch without extras
        // does not reuse these messages.
        MessageDataHolder.setMessageList(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LG.e("onNewIntent============");
        // Replaces the stored intent so later getIntent calls see the new extras; the pager
        // contents are not rebuilt here.
        setIntent(intent);
    }

    @OnClick({R2.id.ibBack, R2.id.ibMenu, R2.id.btnVideo})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibBack) {
            onBackPressed();
        } else if (view.getId() == R.id.ibMenu) {
            new MessageOperationWindow(YsMessageDetailActivity.this, new MessageOperationWindow.MessageOperationItemClickListener() {
                @Override
                public void onPlay() {
                    if (messageList.isEmpty()) {
                        return;
                    }
                    MessageBean messageBean = messageList.get(currentPosition).messageBean;
                    presenter.openLivePlayer(messageBean);
                }

                @Override
                public void onDownload() {
                    // Each page view is tagged with its adapter position in instantiateItem, so
                    // the current item index finds the visible page; a page that has not been
                    // built yet gives null.
                    View imageView = viewPager.findViewWithTag(viewPager.getCurrentItem());
                    if (imageView == null) {
                        return;
                    }
                    try {
                        MessageBean messageBean = messageList.get(currentPosition).messageBean;
                        PinchImageView ivMessageDetail = imageView.findViewById(R.id.ivMessageDetail);
                        if (ivMessageDetail != null && ivMessageDetail.getDrawable() != null) {
                            // A drawable that is not a BitmapDrawable throws ClassCastException
                            // here, which the catch turns into the save-failed toast.
                            Bitmap bitmap = ((BitmapDrawable) (ivMessageDetail.getDrawable())).getBitmap();
                            if (bitmap != null) {
                                // The channel number is turned into a string by concatenation and
                                // passed with the device serial to the save helper.
                                FileUtil.saveCapturePicture(bitmap, messageBean.getChannelNo() + "", messageBean.getDeviceSerial());
                                showToast(R.string.ys_save_album_succeed);
                            } else {
                                showToast(R.string.ys_save_failed);
                            }
                        } else {
                            showToast(R.string.ys_save_failed);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast(R.string.ys_save_failed);
                    }
                }
            }).showAsDropDown(ibMenu);
        } else if (view.getId() == R.id.btnVideo) {
            // Guards the empty case, such as when the message is still being fetched by id.
            if (messageList.size() > 0) {
                toPlayback(messageList.get(currentPosition));
            }
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_message_detail;
    }

    @Override
    protected void preOnCreate() {
        StatusBarUtil.transparencyBar(this);
        // An empty token sends the user to the login route and finishes this screen before the
        // layout is used.
        if (TextUtils.isEmpty(HttpCache.getInstance().getToken())) {
            AccountNavigator.LoginService loginService = ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login");
            loginService.toLogin();
            finish();
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The new presenter is not kept here; the presenter field is filled only through
        // setPresenter, and loadMessages needs it when it falls back to loading by id.
        new MessageDetailPresenter(this);
    }

    @Override
    protected void initData() {
        // The two option sets share the decrypt-failed error image and differ in placeholder: the
        // encrypted background while decrypting, the default cover for plain pictures.
        encryptOptions = new RequestOptions();
        encryptOptions.placeholder(R.drawable.ys_alarm_encrypt_image_bg);
        encryptOptions.error(R.drawable.ys_alarm_decrypt_failed_bg);
        imageOptions = new RequestOptions();
        imageOptions.placeholder(R.drawable.ys_default_cover_01);
        imageOptions.error(R.drawable.ys_alarm_decrypt_failed_bg);
        // Runs before the adapter is set so that getCount already sees the loaded list.
        loadMessages();
        viewPager.setAdapter(new MessagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Marks the new page before currentPosition moves, using the selected index
                // directly.
                markAsRead(i);
                currentPosition = i;
                bindMessageHeader(messageList.get(currentPosition));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        if (messageList.size() > 0) {
            // ViewPager does not fire onPageSelected when the requested item is already current
            // (for example 0), so the header is bound and the message marked as read directly
            // below.
            viewPager.setCurrentItem(currentPosition);
            bindMessageHeader(messageList.get(currentPosition));
            markAsRead(currentPosition);
            // Flags that the first shown page is encrypted with no code yet, so loadPageImage
            // opens the password dialog when it builds that page.
            pendingDecrypt = messageList.get(currentPosition).isEncrypted() && TextUtils.isEmpty(messageList.get(currentPosition).verifyCode);
        }
    }

    class MessagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return messageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the key, so identity is enough.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = LayoutInflater.from(YsMessageDetailActivity.this).inflate(R.layout.ys_item_message_detail, null, false);
            // The tag is the lookup key that loadPageImage and the download action use to find
            // this page again.
            view.setTag(position);
            view.findViewById(R.id.ivMessageDetail).setOnClickListener(new MessageImageClickListener(position));
            // The view must be attached before loadPageImage, which finds it through the pager by
            // tag, not through this local reference.
            container.addView(view);
            loadPageImage(position);
            return view;
        }
    }

    final void loadPageImage(final int position) {
        // Returns without work when the page is not attached, for example when a tap or a new
        // message arrives for a page the pager has already destroyed.
        View imageView = viewPager.findViewWithTag(position);
        if (imageView == null) {
            return;
        }
        final PinchImageView ivMessageDetail = imageView.findViewById(R.id.ivMessageDetail);
        MessageDateBean messageInfo = messageList.get(position);
        // Three cases: encrypted with a stored code decrypts at once; encrypted without a code
        // shows the encrypted background and, for the current page with pendingDecrypt set, also
        // the password dialog; anything else loads the picture URL.
        if (messageInfo.isEncrypted()) {
            if (!TextUtils.isEmpty(messageInfo.verifyCode)) {
                decryptAndShow(messageInfo.verifyCode, ivMessageDetail, position);
            } else {
                if (pendingDecrypt && position == currentPosition) {
                    // Cleared before the dialog opens so that rebuilding the same page does not
                    // prompt a second time.
                    pendingDecrypt = false;
                    showPasswordDialog(ivMessageDetail, position);
                }
                Glide.with(this).load(R.drawable.ys_alarm_encrypt_image_bg).into(ivMessageDetail);
            }
        } else {
            LG.e("加载URl=======messageInfo" + messageInfo.messageBean.getPicUrl());
            Glide.with(this).load(messageInfo.messageBean.getPicUrl()).apply(imageOptions).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                    LG.e("加载失败URl=======messageInfo" + messageInfo.messageBean.getPicUrl());
                    // Returning false leaves Glide to show the error image from imageOptions.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(ivMessageDetail);
        }
    }

    class MessageImageClickListener implements View.OnClickListener {
        /**
         * Fixed when the page is built, so a tap always refers to the message that page was
         * created for.
         */
        final int position;

        MessageImageClickListener(int position) {
            this.position = position;
        }


        @Override
        @SingleClickAspect.SingleClick(longTime = 500)
        public void onClick(View v) {
            // Only an encrypted message without a code reacts; setting pendingDecrypt and
            // reloading the page reaches the dialog branch, which prompts only if this page is the
            // current one.
            if (messageList.get(position).isEncrypted() && TextUtils.isEmpty(messageList.get(position).verifyCode)) {
                pendingDecrypt = true;
                loadPageImage(position);
            }
        }
    }

    private void markAsRead(int position) {
        // The read flag is stored as the string "1"; a message already marked sends nothing.
        if (TextUtils.equals(messageList.get(position).messageBean.getIsRead(), "1")) {
            return;
        }
        // Set locally before the request so that swiping back to the page does not send it again,
        // whatever the server answers.
        messageList.get(position).messageBean.setIsRead("1");
        MessageReadBatchRequest request = new MessageReadBatchRequest();
        // A one-element list holding only this message's id, built as an anonymous ArrayList
        // subclass.
        request.setIds(new ArrayList<Long>() {{
            add(messageList.get(position).messageBean.getId());
        }});
        // The response is ignored; the callback exists only to satisfy the API.
        MessageApi.readBatch(request, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {

            }
        });
    }

    @Override
    public void addMessage(MessageDateBean messageDateBean) {
        messageList.add(messageDateBean);
        // The flag follows the newest message, so an encrypted one without a code prompts when its
        // page is built.
        pendingDecrypt = messageDateBean.isEncrypted() && TextUtils.isEmpty(messageDateBean.verifyCode);
        // PagerAdapter's default item position treats existing pages as unchanged, so this adds
        // the new page without rebuilding the ones already shown.
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void bindMessageHeader(MessageDateBean messageDateBean) {
        tvMessageType.setText(messageDateBean.messageBean.getAlarmType());
        tvMessageTime.setText(DateTimeUtil.formatTimeStamp(messageDateBean.messageBean.getAlarmTime(), "yyyy-MM-dd HH:mm:ss"));
        // The localized format receives the device name as its only argument.
        tvMessageFrom.setText(String.format(getString(R.string.ys_message_come_from_format), messageDateBean.messageBean.getDeviceName()));
    }

    private void decryptAndShow(String verifyCode, final ImageView imageView, final int position) {
        final MessageDateBean message = messageList.get(position);
        // Stored on the bean before loading because the whole bean, code included, is the Glide
        // model here rather than a URL.
        message.verifyCode = verifyCode;
        showWaitingDialog(null, false);
        LG.e("加载URl=======messageInfo" + message.messageBean.getPicUrl());
        Glide.with(this).load(message).apply(encryptOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                LG.e("加载失败URl=======" + message.messageBean.getPicUrl());
                dismissWaitingDialog();
                if (e != null) {
                    // Error toasts appear only for the page still on screen; a failure on a page
                    // swiped away stays silent.
                    if (position == currentPosition) {
                        // The specific cause sits two levels deep: each top-level cause that is a
                        // GlideException is searched, and its first load-failed or wrong-code
                        // cause picks the toast.
                        List<Throwable> causes = e.getCauses();
                        if (causes != null) {
                            for (Throwable cause : causes) {
                                //密码错误：MessagePicWrongPwdException
                                if (cause instanceof GlideException) {
                                    GlideException exception = (GlideException) cause;
                                    List<Throwable> throwableList = exception.getCauses();
                                    if (throwableList != null) {
                                        for (Throwable t : throwableList) {
                                            if (t instanceof MessagePicLoadFailedException) {
                                                UIUtil.toast("加载失败");
                                                break;
                                            } else if (t instanceof MessagePicWrongPwdException) {
                                                UIUtil.toast(R.string.ys_iamges_detail_pwd_error);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The fetcher reports a wrong code as a failed load, so the code is dropped and a
                // tap on the page asks for it again.
                message.verifyCode = null;
                decrypting = false;
                // Returning false lets Glide apply the decrypt-failed error image from
                // encryptOptions.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                dismissWaitingDialog();
                // Loads that reuse a stored code run with decrypting false, so only a code freshly
                // typed in the dialog is broadcast with the device serial and channel.
                if (decrypting) {
                    EventBus.getDefault().post(new MessageDecryptEvent(message.messageBean.getDeviceSerial(), message.messageBean.getChannelNo(), message.verifyCode));
                }
                decrypting = false;
                return false;
            }
        }).into(imageView);
    }

    private void showPasswordDialog(final ImageView imageView, final int position) {
        // Raised before the early return, so a second request while the dialog is open still marks
        // the next success as coming from a typed code.
        decrypting = true;
        if (passwordDialog != null && passwordDialog.isShowing()) {
            // A dialog already on screen is left as is, and the target and position it was opened
            // for are kept.
            return;
        }
        passwordTarget = imageView;
        passwordPosition = position;
        if (passwordDialog == null) {
            int titleId = R.string.ys_realplay_encrypt_password_error_title;
            int messageId = R.string.ys_message_decrypt_tip;
            LayoutInflater factory = LayoutInflater.from(this);
            View view = factory.inflate(R.layout.ys_message_decrypt_layout, null);
            final SingleEditText passwordEdit = (SingleEditText) view.findViewById(R.id.new_password);
            InputFilter filter = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Rejects an insertion that is exactly one space or one newline, as when
                    // typing them; a pasted "a b" passes because the whole source is compared.
                    if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                        return "";
                    }
                    return null;
                }
            };
            // Codes are capped at 16 characters, and the length check runs before the space
            // filter.
            passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), filter});

            TextView message1 = view.findViewById(R.id.message1);
            TextView message2 = view.findViewById(R.id.message2);

            message1.setText(messageId);
            message1.setVisibility(View.VISIBLE);
            message2.setVisibility(View.GONE);
            EZDialog.Builder builder = new EZDialog.Builder(this);
            if (titleId != 0) {
                builder.setTitle(titleId);
            }
            builder.setView(view);
            builder.setPositiveButton(R.string.ys_confirm,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(YsMessageDetailActivity.this.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);

                            // Reads the target fields at click time, so a reused dialog decrypts
                            // the page it was last opened for.
                            decryptAndShow(passwordEdit.getText().toString(), passwordTarget, passwordPosition);
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(YsMessageDetailActivity.this.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                }
            });
            builder.setNegativeButton(R.string.ys_cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(YsMessageDetailActivity.this.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
                        }
                    });

            passwordDialog = builder.show();
            // Confirm starts disabled and greyed; the text watcher below enables it only while the
            // field holds at least one character.
            passwordDialog.getPositiveButton().setEnabled(false);
            passwordDialog.getPositiveButton().setTextColor(getResources().getColor(R.color.ys_c4));
            passwordEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    boolean iconEnable = s.length() > 0;
                    passwordDialog.getPositiveButton().setEnabled(iconEnable);
                    passwordDialog.getPositiveButton().setTextColor(getResources().getColor(iconEnable ? R.color.ys_c1 : R.color.ys_c4));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } else {
            SingleEditText passwordEdit = passwordDialog.findViewById(R.id.new_password);
            // Clearing the text fires the watcher with length zero, which disables confirm again
            // before the dialog reappears.
            passwordEdit.setText("");
            passwordDialog.show();
        }
    }

    private void loadMessages() {
        // Inject the @Autowired extras
        ARouter.getInstance().inject(this);
        MessageDateBean messageBean = null;
        // Sources are tried in order: a serialized bean extra, then a positive id through the
        // presenter, then the shared holder list.
        if (getIntent().getExtras() != null) {
            messageBean = (MessageDateBean) getIntent().getSerializableExtra("EXTRA_MESSAGE_BEAN");
        }
        if (messageBean != null) {
            messageList.add(messageBean);
        } else if (messageId > 0) {
            LG.e("messageId========" + messageId);
            presenter.loadMessageInfo(messageId);
        } else {
            List<MessageDateBean> messageDataBeans = MessageDataHolder.getMessageList();
            if (messageDataBeans != null) {
                int position = 0;
                for (int i = 0; i < messageDataBeans.size(); i++) {
                    // Entries without a messageBean are dropped, which shifts indices. Example:
                    // holder [A, X, C] with X lacking a bean and a requested index of 2 keeps [A,
                    // C], and since messageList has size 2 when i is 2, position becomes 1.
                    if (messageDataBeans.get(i).messageBean != null) {
                        messageList.add(messageDataBeans.get(i));
                    }
                    if (currentPosition == i) {
                        position = messageList.size() - 1;
                    }
                }
                // Stays 0 when the requested index is not inside the holder list.
                currentPosition = position;
            }
        }
    }

    @Override
    public void setPresenter(MessageDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @YsPermission(8)
    private void toPlayback(MessageDateBean messageDateBean) {
        // Without permission 8 the tap does nothing further.
        if (!PermissionManager.getInstance().granted(8)) return;
        presenter.openPlayback(messageDateBean);
    }
}
