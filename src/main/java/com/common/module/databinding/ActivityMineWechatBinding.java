/*
 * Abstract binding that stores a layout's views as final fields and declares its bound variables.
 * These are the activity, a MineWechatData.User held in both mData and mUser, and strings in
 * mNickname, mWechat, mQrCodeUrl and mWechatNumber. Subclasses implement the abstract setters, and
 * the getters here only return the stored fields.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.common.module.logic.bean.main.response.MineWechatData;
import com.common.module.ui.activity.MineWechatActivity;
import com.common.module.ui.view.RoundedImageView;

public abstract class ActivityMineWechatBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final EditText etNickname;
    public final TextView etWechat;
    public final TextView ivCopy;
    public final ImageView ivIcon;
    public final TextView label;
    public final LinearLayoutCompat mboundView0;
    public final TextView mboundView2;
    public final ImageView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView tvDesc;
    public final TextView extraText;
    public MineWechatActivity mActivity;
    public MineWechatData.User mData;
    public String mNickname;
    public String mWechat;
    public final ImageView arrowImage;
    public final EditText nicknameText;
    public final TextView statusText;
    public final ImageView tipText;
    public final TextView wechatInput;
    public MineWechatData.User mUser;
    public String mQrCodeUrl;
    public String mWechatNumber;

    /**
     * Several views are stored under two field names. arrowImage is also mboundView5, nicknameText
     * is also etNickname, and wechatInput is also etWechat. extraText is also statusText, and
     * iconImage is stored as ivIcon and tipText. Either name reaches the same view.
     */
    public ActivityMineWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat container, RoundedImageView avatarImage
        , ImageView arrowImage, TextView titleText
        , TextView labelText, ImageView iconImage
        , TextView mboundView2, EditText nicknameText
        , TextView wechatInput, TextView copyText
        , TextView valueText, TextView descText
        , TextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.etNickname = nicknameText;
        this.etWechat = wechatInput;
        this.ivCopy = copyText;
        this.ivIcon = iconImage;
        this.label = labelText;
        this.mboundView0 = container;
        this.mboundView2 = mboundView2;
        // Field names and parameter names differ here: mboundView6 receives titleText, mboundView7
        // valueText, ivCopy copyText and label labelText, so follow the assignments rather than
        // the names.
        this.mboundView5 = arrowImage;
        this.mboundView6 = titleText;
        this.mboundView7 = valueText;
        this.tvDesc = descText;
        this.extraText = extraText;
        this.arrowImage = arrowImage;
        this.nicknameText = nicknameText;
        this.statusText = extraText;
        this.tipText = iconImage;
        this.wechatInput = wechatInput;
    }

    /**
     * mUser and mData have the same type but are separate fields; nothing in this class links
     * them, so each getter returns only its own field.
     */
    public MineWechatData.User getUser() {
        return mUser;
    }

    public String getQrCodeUrl() {
        return mQrCodeUrl;
    }

    public String getWechatNumber() {
        return mWechatNumber;
    }

    public abstract void setUser(MineWechatData.User User);

    public abstract void setQrCodeUrl(String QrCodeUrl);

    public abstract void setWechatNumber(String WechatNumber);

    /**
     * Returns mWechat, which is separate from mWechatNumber even though both hold strings.
     */
    public String getWechat() {
        return mWechat;
    }

    public abstract void setData(MineWechatData.User Data);

    public MineWechatData.User getData() {
        return mData;
    }

    public abstract void setActivity(MineWechatActivity Activity);

    public MineWechatActivity getActivity() {
        return mActivity;
    }

    public abstract void setNickname(String Nickname);

    public String getNickname() {
        return mNickname;
    }

    public abstract void setWechat(String Wechat);
}
