/*
 * Forwards a debounced click on a MyFragment2 view bound by ButterKnife straight to
 * MyFragment2.onClick.
 */
package app.car.add;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ywt.work.fragment.MyFragment2;
import com.example.ywt.work.fragment.MyFragment2$$ViewBinder;

/**
 * @ClassName: FragmentButtonClickListenerB
 * @Description: MyFragment2视图绑定的按钮点击监听
 * <p>
 * ★ 保留控制流:
 * - doClick(View v) → 调用 MyFragment2.onClick(v)
 */
public class FragmentButtonClickListenerB extends DebouncingOnClickListener {
    private final MyFragment2$$ViewBinder viewBinder;
    private final MyFragment2 fragment;
    
    public FragmentButtonClickListenerB(MyFragment2$$ViewBinder mFragmentB2$$ViewBinder, MyFragment2 myFragment2) {
        super();
        this.viewBinder = mFragmentB2$$ViewBinder;
        this.fragment = myFragment2;
    }
    
    /**
     * This is called by the DebouncingOnClickListener base only after its debounce check, so
     * fragment.onClick sees at most one of several quick taps.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
