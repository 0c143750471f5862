/*
 * Hosts a two-tab file picker whose tabs are a DocumentFileFragment and a FileBrowserFragment,
 * both placed in one container and switched by hiding one and showing the other. Both fragments
 * report changes through update(), which redraws the "(selected/max)" label from the shared
 * FileSelectionManager singleton. onCreate first adopts any fragments the fragment manager already
 * restored, and showFragment creates a fragment only when none exists yet. Tapping confirm returns
 * result code 1021 and keeps the shared selection. Leaving with back before confirming clears it,
 * so the singleton holds files only after a confirmed pick.
 */
package com.example.ywt.filepicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.filepicker.DocumentFileFragment;
import app.filepicker.FileBrowserFragment;
import app.filepicker.FileSelectionManager;
import app.filepicker.OnUpdateDataListener;

import com.example.ywt.R;

/**
 * @ description:文件选择
 */
public class FilePickerActivity extends AppCompatActivity implements View.OnClickListener, OnUpdateDataListener {
    public Button leftTabButton;
    public Button rightTabButton;
    public TextView countText;
    public TextView confirmText;
    /**
     * Holds the DocumentFileFragment and the FileBrowserFragment. Each is null until onCreate
     * finds a restored copy or showFragment creates one, and hideFragments skips a null one.
     */
    public Fragment firstFragment;
    public Fragment secondFragment;
    /**
     * Only the confirm tap sets this. onBackPressed reads it to decide whether the shared
     * selection survives.
     */
    public boolean isConfirm = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_picker);
        initView();
        bindClickListeners();
        // After recreation the fragment manager already holds restored fragments. Adopting them
        // here and re-registering the listener stops showFragment from adding a second copy on top
        // of the restored one.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DocumentFileFragment) {
                firstFragment = fragment;
                ((DocumentFileFragment) fragment).setOnUpdateDataListener(this);
            } else if (fragment instanceof FileBrowserFragment) {
                secondFragment = fragment;
                ((FileBrowserFragment) fragment).setOnUpdateDataListener(this);
            }
        }
        // Opens on the document tab.
        showFragment(1);
    }

    //绑定按钮监听器
    public final void bindClickListeners() {
        leftTabButton.setOnClickListener(this);
        rightTabButton.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    public final void initView() {
        leftTabButton = findViewById(R.id.left_tab_button);
        rightTabButton = findViewById(R.id.right_tab_button);
        countText = findViewById(R.id.tv_selected_count);
        confirmText = findViewById(R.id.tv_confirm);
        // The label shows the selected count against the limit. For example, 3 selected files with
        // a maxCount of 9 give "(3/9)", and an empty selection with the same limit gives "(0/9)".
        if (FileSelectionManager.getInstance().selectedFiles.size() > 0) {
            String currentCount = "(" + FileSelectionManager.getInstance().selectedFiles.size() + "/" + FileSelectionManager.getInstance().maxCount + ")";
            countText.setText(getString(R.string.text_selected_count, currentCount));
        } else {
            String currentCount = "(0/" + FileSelectionManager.getInstance().maxCount + ")";
            countText.setText(getString(R.string.text_selected_count, currentCount));
        }
    }

    /**
     * 显示对应类型的fragment
     */
    public final void showFragment(int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //隐藏所有的fragment
        hideFragments(fragmentTransaction);
        // Every existing fragment is hidden first, so only the chosen tab stays visible. A type
        // other than 1 or 2 leaves both hidden and still commits.
        switch (type) {
            case 1:
                // The fragment is created on the first visit only. On later visits it is just
                // shown again, so it keeps its state between tab switches.
                if (null == firstFragment) {
                    firstFragment = DocumentFileFragment.newInstance();
                    ((DocumentFileFragment) firstFragment).setOnUpdateDataListener(this);
                    fragmentTransaction.add(R.id.fragment_container, firstFragment);
                } else {
                    fragmentTransaction.show(firstFragment);
                }
                break;
            case 2:
                if (null == secondFragment) {
                    secondFragment = FileBrowserFragment.newInstance();
                    ((FileBrowserFragment) secondFragment).setOnUpdateDataListener(this);
                    fragmentTransaction.add(R.id.fragment_container, secondFragment);
                } else {
                    fragmentTransaction.show(secondFragment);
                }
                break;

        }

        // commit() schedules the transaction rather than running it immediately, so the show and
        // hide steps take effect on a later frame.
        fragmentTransaction.commit();
    }

    /**
     * 隐藏fragment
     */
    public final void hideFragments(FragmentTransaction fragmentTransaction) {
        if (null != firstFragment) {
            fragmentTransaction.hide(firstFragment);
        }
        if (null != secondFragment) {
            fragmentTransaction.hide(secondFragment);
        }

    }

    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.left_tab_button:
                showFragment(1);
                leftTabButton.setBackgroundResource(R.drawable.shape_left_rectangle_blue);
                leftTabButton.setTextColor(ContextCompat.getColor(this, R.color.whiteColor));
                rightTabButton.setBackgroundResource(R.drawable.shape_right_rectangle_white);
                rightTabButton.setTextColor(ContextCompat.getColor(this, R.color.blueColor));
                break;
            case R.id.right_tab_button:
                showFragment(2);
                leftTabButton.setBackgroundResource(R.drawable.shape_left_rectangle_white);
                leftTabButton.setTextColor(ContextCompat.getColor(this, R.color.blueColor));
                rightTabButton.setBackgroundResource(R.drawable.shape_right_rectangle_blue);
                rightTabButton.setTextColor(ContextCompat.getColor(this, R.color.whiteColor));
                break;
            case R.id.tv_confirm:
                // The flag is set before finish() so the selection in FileSelectionManager is kept
                // for the caller that receives result code 1021.
                isConfirm = true;
                setResult(1021);
                finish();
                break;

        }
    }


    @Override
    public void update(long total) {
        // The total argument is ignored, and the count is read again from the singleton so the
        // label always matches the shared list.
        String currentCount = "(" + FileSelectionManager.getInstance().selectedFiles.size() + "/" + FileSelectionManager.getInstance().maxCount + ")";
        countText.setText(getString(R.string.text_selected_count, currentCount));

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity, but the code below still runs once it
        // returns. The selection is discarded only when confirm was never tapped.
        super.onBackPressed();
        if (!isConfirm) {
            FileSelectionManager.getInstance().selectedFiles.clear();
        }
    }
}
