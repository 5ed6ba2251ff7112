/*
 * Debounced click handler that calls the share layout's wechat method on each click. The view
 * binding is kept in a field but not read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vpn.client.views.ShareLayout;
import vpn.client.views.ShareLayout_ViewBinding;

public class ShareWechatClickListener extends DebouncingOnClickListener {
    final ShareLayout_ViewBinding binding;
    final ShareLayout layout;

    public ShareWechatClickListener(ShareLayout_ViewBinding shareLayout_ViewBinding, ShareLayout shareLayout) {
        this.binding = shareLayout_ViewBinding;
        this.layout = shareLayout;
    }

    @Override
    public void doClick(View view) {
        this.layout.wechat();
    }
}
