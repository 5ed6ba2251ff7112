/*
 * Receives the parsed IP lookup result and hands the country code, IP, city and region to the
 * activity's static update method. On failure it shows N/A and reveals the retry button.
 */
package unnamed;

import android.view.View;

import com.androidnetworking.error.ANError;

import vpn.client.whatismyip.MyIpAddressActivity;

public class MyIpLoadCallback implements ParsedResultListener<IpInfoResponse> {
    final MyIpAddressActivity activity;

    public MyIpLoadCallback(MyIpAddressActivity myIpAddressActivity) {
        this.activity = myIpAddressActivity;
    }

    @Override
    public void onResponse(IpInfoResponse response) {
        MyIpAddressActivity.onIpInfoLoaded(this.activity, response.getCountryCode(), response.getIp(), response.getCity(), response.getRegion());
    }

    @Override
    public void onError(ANError anError) {
        anError.printStackTrace();
        // Only progressBar is null-checked; txtAddress and btnRetry must already be bound when an
        // error arrives.
        if (this.activity.progressBar != null) {
            this.activity.progressBar.setVisibility(View.INVISIBLE);
        }
        this.activity.txtAddress.setText("N/A");
        this.activity.btnRetry.setVisibility(View.VISIBLE);
    }
}
