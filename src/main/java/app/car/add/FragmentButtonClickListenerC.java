/*
 * Forwards a debounced click from one of MyFragment2's ButterKnife-bound views to the fragment's
 * onClick handler.
 */
package app.car.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.fragment.MyFragment2;
import com.example.ywt.work.fragment.MyFragment2$$ViewBinder;

/**
 * @ClassName: FragmentButtonClickListenerC
 * @Description: MyFragment2视图绑定的按钮点击监听
 * <p>
 * ★ 保留控制流:
 * - doClick(View v) → 调用 MyFragment2.onClick(v)
 */
public class FragmentButtonClickListenerC extends DebouncingOnClickListener {
    private final MyFragment2$$ViewBinder viewBinder;
    private final MyFragment2 fragment;
    
    public FragmentButtonClickListenerC(MyFragment2$$ViewBinder mFragmentB2$$ViewBinder, MyFragment2 myFragment2) {
        super();
        this.viewBinder = mFragmentB2$$ViewBinder;
        this.fragment = myFragment2;
    }
    
    /**
     * The base class filters repeated clicks before calling this method. The fragment then tells
     * the buttons apart by the view passed in.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
