/*
 * Shows one user's mall shipping addresses in a list and either opens an address for editing or
 * hands a picked address back, depending on the Type chosen at creation. Callers first load the
 * addresses from the server; the newInitialize and skip factories put them, with the type and user
 * ID, into a Bundle that onCreate reads back. A fragment host gets the pick through the listener
 * set with setSelectAddressCallBackListener. A separate screen returns it as an activity result
 * through the nested Activity, ActivityData and the skip methods. Adding or editing an address
 * reloads the list from the server.
 */
package com.by.aidog.modules.mall.address;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.ClickTracker;
import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.adapter.EmptyViewPage;
import com.by.aidog.baselibrary.core.CallBackListener;
import com.by.aidog.baselibrary.http.mall.UserAddress;
import com.by.aidog.baselibrary.widget.DogToolbar;
import com.by.aidog.baselibrary.widget.recycler.RecyclerSpitLine;
import com.by.aidog.modules.core.FrameLayoutActivity;
import com.by.aidog.ui.adapter.sub.mall.AddressAdapter;
import com.by.aidog.ui.fragment.base.DogBaseFragment;
import com.lanvidor.library.core.AbstractCoreActivity;
import com.lanvidor.library.core.AbstractCoreFragment;
import com.lanvidor.library.core.ActivityResultListener;
import com.lanvidor.library.core.CallbackListener;
import com.lanvidor.library.retrofit.DogResp;
import com.lanvidor.library.retrofit.Observable;
import com.lanvidor.library.widget.refresh.DogRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddressListFragment extends DogBaseFragment implements AddressAdapter.OnItemClickListener1 {

    private DogToolbar toolbar;
    private RecyclerView rlvAddress;
    private DogRefreshLayout refresh;
    private TextView tvCreate;

    /**
     * Filled in onCreate from the arguments and handed to the adapter in initRecycler, so onCreate
     * must run before the view is built.
     */
    private List<UserAddress> addressList;
    private AddressAdapter addressAdapter;
    /**
     * Called on a pick only in SELECT mode; it is not kept in the arguments, so it must be set by
     * whoever creates the fragment.
     */
    private CallBackListener<UserAddress> callBackListener;

    /**
     * Same as the overload below, using the signed-in account's user ID.
     */
    public static Observable<DogResp<List<UserAddress>>> newInitialize(Type type, CallBackListener<AddressListFragment> listener, CallBackListener<UserAddress> callBackListener) {
        int userId = DogUtil.sharedAccount().getUserId();
        return newInitialize(type, userId, listener, callBackListener);
    }

    /**
     * Only builds the request; callers in these files run it with start(). When the response
     * arrives, the fragment is built from its data and passed to listener.
     */
    public static Observable<DogResp<List<UserAddress>>> newInitialize(Type type, int userId, CallBackListener<AddressListFragment> listener, CallBackListener<UserAddress> callBackListener) {
        return DogUtil.httpMall().userAddressSelectPageList(userId).addOnRetrofitResponseListener(resp -> {
            try {
                // If the response has no data, toArray throws; the exception is printed and
                // listener is never called.
                AddressListFragment fragment = newInitialize(type, userId, callBackListener, resp.getData().toArray(new UserAddress[0]));
                listener.callBack(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static AddressListFragment newInitialize(Type type, int userId, CallBackListener<UserAddress> callBackListener, UserAddress... userAddresses) {
        AddressListFragment fragment = new AddressListFragment();
        fragment.setArguments(createBundle(type, userId, userAddresses));
        fragment.setSelectAddressCallBackListener(callBackListener);
        return fragment;
    }

    /**
     * Keys written here ("dataList", "type", "userId") are the ones onCreate reads, so both sides
     * must change together. The type is stored by ordinal, e.g. SELECT becomes 1.
     */
    public static Bundle createBundle(Type type, int userId, UserAddress... userAddresses) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("dataList", userAddresses);
        bundle.putInt("type", type.ordinal());
        bundle.putInt("userId", userId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "dataList" must be present and hold only UserAddress elements. The resulting list is
        // fixed-size and backed by a typed copy of that array.
        Parcelable[] parcelables = getArguments().getParcelableArray("dataList");
        addressList = Arrays.asList(Arrays.copyOf(parcelables, parcelables.length, UserAddress[].class));
        // Maps the stored ordinal back to the enum, so reordering Type's constants would change
        // the meaning of saved arguments.
        type = Type.values()[getArguments().getInt("type")];
        userId = getArguments().getInt("userId");
    }

    private Type type;
    private int userId;


    @Override
    protected View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) throws Exception {
        return inflater.inflate(R.layout.activity_myaddress, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        rlvAddress = view.findViewById(R.id.rlv_address);
        refresh = view.findViewById(R.id.refresh);
        tvCreate = view.findViewById(R.id.tv_create);
        setSupportActionBar(toolbar);
        //关闭刷新控件上下拉动作
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        initRecycler();
    }

    private void initRecycler() {
        // The adapter starts empty and gets the loaded addresses through setData.
        addressAdapter = new AddressAdapter(new ArrayList<>(), false);
        addressAdapter.setDogBaseFragment(this);
        rlvAddress.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rlvAddress.addItemDecoration(RecyclerSpitLine.createDec(12f, R.color.translucent));
        addressAdapter.setEmpty(new EmptyViewPage("", R.mipmap.empty_address));
        addressAdapter.setData(addressList, true);
        rlvAddress.setAdapter(addressAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here rather than in onViewCreated, after the adapter and the
        // create button exist.
        tvCreate.setOnClickListener(v -> {
            if (ClickTracker.isDoubleClick()) {
                return;
            }
            // Request code 100 is shared with the edit screen, so onActivityResult reloads after
            // either one.
            AddAddressActivity.skipFormResult(this, userId, 100);
        });
        addressAdapter.setmOnItemClickListener(this);
    }

    public void setSelectAddressCallBackListener(CallBackListener<UserAddress> callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code for request 100, including a cancel.
        if (requestCode == 100) {
            update();
        }
    }

    /**
     * Fetches the user's addresses again and replaces the adapter's data; a failure while reading
     * the response is printed and the list stays as it was.
     */
    private void update() {
        DogUtil.httpMall().userAddressSelectPageList(userId).addOnRetrofitResponseListener(resp -> {
            try {
                List<UserAddress> data = resp.getData();
                addressAdapter.setData(data, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    @Override
    public void onItemClick(View view, int position, UserAddress addressBean) {
        // SHOW opens the tapped address for editing. SELECT forwards it to the callback, if one is
        // set, and leaves any closing to that callback.
        switch (type) {
            case SHOW:
                EditAddressActivity.skipFormResult(this, 100, addressBean.getAddressId().intValue(), userId);
                break;
            case SELECT:
                if (callBackListener != null) {
                    callBackListener.callBack(addressBean);
                }
                break;
        }
    }

    public enum Type {
        SHOW, SELECT;

    }


    /**
     * Hosts the fragment in its own screen and returns the picked address as an activity result
     * under Result_TAG.
     */
    public static class Activity extends FrameLayoutActivity {

        public static final String Result_TAG = "result";

        @Override
        protected DogBaseFragment defaultFragment(Intent intent) {
            Bundle extras = intent.getExtras();
            AddressListFragment addressListFragment = new AddressListFragment();
            // On a pick, the address goes into this screen's own launch intent, which is returned
            // with RESULT_OK before the screen closes.
            addressListFragment.setSelectAddressCallBackListener(address -> {
                Intent intent2 = getIntent();
                Bundle bundle = new Bundle();
                bundle.putParcelable(Result_TAG, address);
                intent2.putExtras(bundle);
                setResult(RESULT_OK, intent2);
                finish();
            });
            // After crossing an intent, a parcelable array comes back as Parcelable[]. Rebuilding
            // it from the typed list here
            // gives a real UserAddress[].
            ActivityData activityData = extras.getParcelable("activityData");
            if (activityData != null) {
                extras.putParcelableArray("dataList", activityData.userAddresses.toArray(new UserAddress[0]));
            }
            // The intent extras become the fragment's arguments, so they must already hold "type"
            // and "userId", as the skip methods below put them there.
            addressListFragment.setArguments(extras);
            return addressListFragment;
        }
    }

    /**
     * Carries the address list across the intent as a typed list so the element type survives;
     * writeToParcel and the Parcel constructor must keep the same typed-list format.
     */
    public static class ActivityData implements Parcelable {

        public List<UserAddress> userAddresses;

        public ActivityData(List<UserAddress> userAddresses) {
            this.userAddresses = userAddresses;
        }

        protected ActivityData(Parcel in) {
            userAddresses = in.createTypedArrayList(UserAddress.CREATOR);
        }

        public static final Creator<ActivityData> CREATOR = new Creator<ActivityData>() {
            @Override
            public ActivityData createFromParcel(Parcel in) {
                return new ActivityData(in);
            }

            @Override
            public ActivityData[] newArray(int size) {
                return new ActivityData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(userAddresses);
        }
    }

    /**
     * Loads the user's addresses, then starts the selection screen in SELECT mode for requestCode.
     * The result listener is registered before the launch. The request is returned without being
     * started.
     */
    public static Observable<DogResp<List<UserAddress>>> skip(AbstractCoreFragment fragment, int userId, int requestCode, CallbackListener<UserAddress> callbackListener) {
        return DogUtil.httpMall().userAddressSelectPageList(userId).addOnRetrofitResponseListener(resp -> {
            List<UserAddress> data = resp.getData();
            Intent intent = new Intent(fragment.getContext(), Activity.class);
            Bundle bundle = createBundle(Type.SELECT, userId, data.toArray(new UserAddress[0]));
            // The bundle holds the list twice: once as the array createBundle makes, and once as
            // ActivityData, which defaultFragment uses to rebuild the array.
            bundle.putParcelable("activityData", new ActivityData(data));
            intent.putExtras(bundle);
            fragment.register(requestCode, (ActivityResultListener) (resultCode, intent2) -> {
                try {
                    // Any exception while reading the returned address is printed, and the
                    // callback is not called.
                    callbackListener.callback((UserAddress) intent2.getExtras().getParcelable(Activity.Result_TAG));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            fragment.startActivityForResult(intent, requestCode);
        });
    }

    /**
     * Same flow as the fragment overload, with the activity registering the result listener and
     * starting the screen.
     */
    public static Observable<DogResp<List<UserAddress>>> skip(AbstractCoreActivity activity, int userId, int requestCode, CallbackListener<UserAddress> callbackListener) {
        return DogUtil.httpMall().userAddressSelectPageList(userId).addOnRetrofitResponseListener(resp -> {
            List<UserAddress> data = resp.getData();
            Intent intent = new Intent(activity, Activity.class);
            Bundle bundle = createBundle(Type.SELECT, userId, data.toArray(new UserAddress[0]));
            bundle.putParcelable("activityData", new ActivityData(data));
            intent.putExtras(bundle);
            activity.register(requestCode, (ActivityResultListener) (resultCode, intent2) -> {
                try {
                    Bundle extras = intent2.getExtras();
                    UserAddress userAddress = extras.getParcelable(Activity.Result_TAG);
                    callbackListener.callback(userAddress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            activity.startActivityForResult(intent, requestCode);
        });
    }

}
