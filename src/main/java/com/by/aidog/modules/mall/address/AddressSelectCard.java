/*
 * Card view that shows one shipping address: the recipient's name, phone, region, street address
 * and a tag marking the default address. It inflates its layout into itself and fills the text
 * fields from a UserAddress in setData. The default tag is shown or hidden either from the address
 * data or through setDefault.
 */
package com.by.aidog.modules.mall.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.by.aidog.R;
import com.by.aidog.baselibrary.http.mall.UserAddress;

public class AddressSelectCard extends FrameLayout {

    private TextView tvDefaultTag;
    private TextView tvAddressName;
    private TextView tvPhoneNumber;
    private TextView tvAddress;
    private TextView tvCity;

    public AddressSelectCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_mall_address_card, this, true);
        tvDefaultTag = findViewById(R.id.tvDefaultTag);
        tvAddressName = findViewById(R.id.tvAddressName);
        tvPhoneNumber = findViewById(R.id.tvPhoneNumber);
        tvAddress = findViewById(R.id.tvAddress);
        tvCity = findViewById(R.id.tv_city);
        // Field initializers run before this line, so isDefault is still false here and the
        // default tag starts hidden.
        setDefault(isDefault);
    }

    public void setData(UserAddress data) {
        tvAddressName.setText(data.getRealName());
        // Province, city and area are joined with no separator between them.
        tvCity.setText(data.getProvince().concat(data.getCity()).concat(data.getArea()));
        tvAddress.setText(data.getAddress());
        // The tag is visible only when isDefault equals "1"; any other value hides it. This does
        // not change the isDefault field.
        tvDefaultTag.setVisibility(data.getIsDefault().equals("1") ? VISIBLE : GONE);
        tvPhoneNumber.setText(data.getPhone());
    }

    private boolean isDefault = false;

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
        tvDefaultTag.setVisibility(isDefault ? VISIBLE : GONE);
        tvAddress.setText(tvAddress.getText());
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }
}
