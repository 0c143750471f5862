/*
 * Opens a detail screen for a tapped service company, choosing the activity from the row's company
 * type code. Types "2", "3" and "4" open JiaYouActivity, WeiBaoActivity and BaoXianActivity with
 * the company id. Type "5" opens PeiJianActivity with the company name instead. Type "1" and any
 * other code start nothing.
 */
package app.car.add;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ywt.work.activity.BaoXianActivity;
import com.example.ywt.work.activity.JiaYouActivity;
import com.example.ywt.work.activity.PeiJianActivity;
import com.example.ywt.work.activity.WeiBaoActivity;
import com.example.ywt.work.fragment.FuWuFragment;

public class FuWuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FuWuFragment fragment;
    public FuWuItemClickListener(FuWuFragment context) {
        this.fragment=context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the fragment's zuCheList, which FuWuCompanyCallback rebinds to the
        // adapter, so the position lines up with the shown row.
        if(!fragment.zuCheList.get(position).getCompanyType().equals("1"))
        {

            if(fragment.zuCheList.get(position).getCompanyType().equals("2"))
            {
                Intent intent = new Intent (fragment.getContext(), JiaYouActivity.class);
                // The value stored under the "companyName" key is the company id here; only the
                // type "5" branch puts the name under it.
                intent.putExtra("companyName",fragment.zuCheList.get(position).getCompanyId());
                fragment.startActivity(intent);
            }
            else if(fragment.zuCheList.get(position).getCompanyType().equals("3"))
            {
                Intent intent = new Intent (fragment.getContext(), WeiBaoActivity.class);
                intent.putExtra("companyName",fragment.zuCheList.get(position).getCompanyId());
                fragment.startActivity(intent);
            }
            else if(fragment.zuCheList.get(position).getCompanyType().equals("4"))
            {
                Intent intent = new Intent (fragment.getContext(), BaoXianActivity.class);
                intent.putExtra("companyName",fragment.zuCheList.get(position).getCompanyId());
                fragment.startActivity(intent);
            }
            else if(fragment.zuCheList.get(position).getCompanyType().equals("5"))
            {
                Intent intent = new Intent (fragment.getContext(), PeiJianActivity.class);
                intent.putExtra("companyName",fragment.zuCheList.get(position).getCompanyName());
                fragment.startActivity(intent);
            }
        }
    }
}
