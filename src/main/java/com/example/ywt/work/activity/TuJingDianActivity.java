/*
 * Maintains an ordered, editable list of route stops that is shared through the MyApp singleton.
 * initData pulls the list from MyApp, switches between the add prompt and the list with
 * updateEmptyState, and then builds the adapter with drag support. New stops arrive through either
 * onActivityResult or onNewIntent, and both paths go through handleSelectedAddress. That method
 * appends the stop, removes duplicates, refreshes the view and writes the list back to MyApp. The
 * done button returns the current list to the caller and closes the screen.
 */
package com.example.ywt.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.drag.ItemTouchCallback;
import app.listener.AddressListAdapter;
import app.ui.listener.EndAddressClickListener;
import app.ui.listener.TuJingDianBackListener;
import app.ui.listener.TuJingDianCallback;

import com.example.ywt.R;
import com.example.ywt.base.MyApp;
import com.example.ywt.base.ThemeActivity;
import com.example.ywt.view.TitleBar;
import com.example.ywt.work.bean.AddressLatPointBean;

import java.util.ArrayList;
import java.util.ListIterator;

public class TuJingDianActivity extends ThemeActivity implements View.OnClickListener {
    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public AddressListAdapter adapter;
    /**
     * Replaced in initData by the list held in MyApp, and after that only changed in place, so the
     * object handed to the adapter stays the one being edited.
     */
    public ArrayList<AddressLatPointBean> addressList = new ArrayList<>();

    public ItemTouchHelper mItemTouchHelper;
    public Button close;
    public RelativeLayout addLayout;

    public RelativeLayout listLayout;//recyclerview展示包裹的布局
    /**
     * Scratch buffer for the de-duplicated copy; it is cleared before every use so entries from an
     * earlier selection never leak in.
     */
    public ArrayList<AddressLatPointBean> temps2= new ArrayList<>();//去除重复的数据
    public boolean isChanged = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tu_jing_dian;
    }

    @Override
    public void initView2(Bundle savedInstanceState) {
        titleBar=(TitleBar)findView(R.id.tjd_title_bar);
        recyclerView=(RecyclerView)findView(R.id.rv);
        addLayout =(RelativeLayout)findView(R.id.rl_add);
        listLayout =(RelativeLayout) findView(R.id.rl_recycle);
       close=(Button)findView(R.id.close);
        close.setOnClickListener(this);
        addLayout.setVisibility(View.VISIBLE);
        addLayout.setOnClickListener(this);
        titleBar.setTitle("途经点");
        titleBar.setBack(new TuJingDianBackListener(this));
        titleBar.showCreatAction("添加",new EndAddressClickListener(this));
    }

    /**
     * Must run after addressList is loaded, because the adapter receives the list reference when
     * it is constructed; drag gestures are routed to that same adapter.
     */
    public final void initRecyclerView(){
        adapter = new AddressListAdapter(new TuJingDianCallback(this),addressList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ItemTouchHelper.Callback callback = new  ItemTouchCallback(adapter); //实例化ItemTouchHelper对象,对Item触摸后回调其对应的方法
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView( recyclerView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        addressList = MyApp.getInstances().getList();//从全局MyApp里获取数据
        // Uses the views bound in initView2, so that method must have run first.
        updateEmptyState();//更新没有数据的状态
        initRecyclerView();
        Log.e("list",addressList.size()+"");
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String mType = intent.getStringExtra ("type");
        // Only a type of "1" is acted on; a missing, empty or other type leaves the list
        // untouched.
        if (mType!=null&&!mType.equals("")){
            if (mType.equals("1")){
                handleSelectedAddress(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_add:
                Intent intent = new Intent(this,EndAddressSelectActivity.class);
                intent.putExtra("type","1");//传入type标记来源
                // The reply is handled in onActivityResult only when it comes back with result
                // code 1002.
                startActivityForResult(intent,10002);
                break;
            case R.id.close:
                // The done button hands the stops back under the key and result code the
                // requesting screens read (PaiCheActivity.setAddress type "1").
                Intent done = new Intent();
                done.putExtra("list_tuijingdian_address_msg", addressList);
                setResult(1, done);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * A null or empty list shows only the add prompt; any entry switches to the list, the done
     * button and the title-bar add action.
     */
    public final void updateEmptyState() {
        if (addressList != null&&addressList.size()>0) {
            addLayout.setVisibility(View.GONE);//隐藏添加途经点的布局
            listLayout.setVisibility(View.VISIBLE);//显示包裹recycler的布局
            close.setVisibility(View.VISIBLE);//显示完成按钮
            titleBar.showCreat();//显示添加文本的按钮
        } else {
            listLayout.setVisibility(View.GONE);//隐藏包裹recycler的布局
            close.setVisibility(View.GONE);//隐藏完成按钮
            addLayout.setVisibility(View.VISIBLE);//显示添加途经点的布局
            titleBar.hideCreat();//隐藏titlebar上的添加途经点文本视图
        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }
  public AddressLatPointBean addressBean;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==10002&&resultCode==1002){
            handleSelectedAddress(data);
        }
    }

    /**
     * The new stop is appended at the end and the list is then rebuilt without duplicates, so
     * picking a stop that is already present keeps it at its earlier position instead of adding it
     * twice; for [A, B] and a new A, the list goes [A, B, A] then [A, B]. Exceptions are caught
     * and printed rather than closing the screen.
     */
    public final void handleSelectedAddress(Intent data) {
        try {
            addressBean = (AddressLatPointBean) data.getSerializableExtra("tuijingdian_address_msg");
            temps2.clear();
            addressList.add(addressBean);
            temps2.addAll(removeDuplicates(addressList));//去除重复的途经点数据
            // Cleared and refilled rather than reassigned, so the list object shared with the
            // adapter is the one that changes.
            addressList.clear();
            addressList.addAll(temps2);
            updateEmptyState();//更新没有数据的状态
            adapter.notifyDataSetChanged();
            MyApp.getInstances().setList(addressList);//存入全局MyApp中
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Keeps the first occurrence of each element, compared through contains and so through equals,
     * and preserves order; the input is not modified and an empty list gives an empty result. Each
     * element is checked against all kept ones, so cost grows with the square of the size.
     */
    public static ArrayList removeDuplicates(ArrayList list) {

        ArrayList newarrlist = new ArrayList();
        for (ListIterator it = list.listIterator(); it.hasNext(); ) {
            Object next = it.next();
            if (!newarrlist.contains(next)) {
                newarrlist.add(next);
            }
        }
        return newarrlist;
    }

}
