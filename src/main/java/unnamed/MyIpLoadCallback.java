package unnamed;

import com.androidnetworking.error.ANError;

import vpn.client.whatismyip.MyIpAddressActivity;

/**
 * Fills the activity's IP details on success; on failure shows N/A and the retry button.
 */
public class MyIpLoadCallback implements ParsedResultListener<IpInfoResponse> {
    final MyIpAddressActivity activity;

    public MyIpLoadCallback(MyIpAddressActivity myIpAddressActivity) {
        this.activity = myIpAddressActivity;
    }

    @Override
    public void onResponse(IpInfoResponse whatIsMyResponse) {
        MyIpAddressActivity.onIpInfoLoaded(this.activity, whatIsMyResponse.getCountryCode(), whatIsMyResponse.getIp(), whatIsMyResponse.getCity(), whatIsMyResponse.getRegion());
    }

    @Override
    public void onError(ANError ANError) {
        ANError.printStackTrace();
        if (this.activity.progressBar != null) {
            // 4 is View.INVISIBLE; 0 below is View.VISIBLE.
            this.activity.progressBar.setVisibility(4);
        }
        this.activity.txtAddress.setText("N/A");
        this.activity.btnRetry.setVisibility(0);
    }
}
