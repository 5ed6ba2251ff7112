/*
 * Debounced click handler that forwards each click, with the clicked view, to the activity's
 * onViewClicked. The binding is stored but not read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vpn.client.whatismyip.MyIpAddressActivity;
import vpn.client.whatismyip.MyIpAddressActivity_ViewBinding;

public class MyIpClickListener extends DebouncingOnClickListener {
    final MyIpAddressActivity_ViewBinding binding;
    final MyIpAddressActivity activity;

    public MyIpClickListener(MyIpAddressActivity_ViewBinding myIpAddressActivity_ViewBinding, MyIpAddressActivity myIpAddressActivity) {
        this.binding = myIpAddressActivity_ViewBinding;
        this.activity = myIpAddressActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
