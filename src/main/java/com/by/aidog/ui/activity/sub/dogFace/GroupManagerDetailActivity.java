/*
 * Hosts GroupManagerDetailFragment for one pet. skip packs a pet id and a Parcelable PetVO into
 * the intent extras, onCreate unpacks them into fields, and beginFragment passes both to the
 * fragment factory.
 */
package com.by.aidog.ui.activity.sub.dogFace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.by.aidog.baselibrary.http.webbean.PetVO;
import com.by.aidog.ui.activity.base.BaseFragmentsActivity;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.by.aidog.ui.fragment.sub.remind.GroupManagerDetailFragment;

public class GroupManagerDetailActivity extends BaseFragmentsActivity {

    private int petId;
    private PetVO petVO;

    public static void skip(Context context, int petId, PetVO petVO) {
        Intent intent = new Intent(context, GroupManagerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("petId", petId);
        bundle.putParcelable("bean", petVO);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields already hold values if the base
        // class calls beginFragment during its own creation.
        Bundle bundle = getIntent().getExtras();
        petId = bundle.getInt("petId");
        petVO = bundle.getParcelable("bean");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DogBaseFragment beginFragment() {
        return GroupManagerDetailFragment.newInitialize(petId, petVO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
