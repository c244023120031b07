/*
 * Intercepts every link the WebView follows. With a network, store and WhatsApp links go to
 * MainActivity's own handlers, two configured back URLs are marked in backState, and a few fixed
 * short links are swapped for other fixed links before the WebView loads the result itself.
 * Without a network, it opens NoInternetActivity and closes MainActivity.
 */
package dralatra.free.oxobrowser;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alllinone.smart.social.media.app.R;

import dralatra.free.oxobrowser.utils.NetworkUtils;

class CustomWebViewClient extends WebViewClient {
    final MainActivity activity;

    CustomWebViewClient(MainActivity activity){
        this.activity = activity;
    }

    @Override

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        Log.e("loadUrl", "shouldOverrideUrlLoading: "+ url );
        if(NetworkUtils.isNetworkAvailable(activity)) {
            if(url.contains("play.google.com/store/apps/details?id")) {
                activity.openPlayStore(url);
            }else if(url.contains("whatsapp://")) {
                activity.openWhatsApp(url);
            }
            else{
                // A back URL match sets backState to 2 or 3 and still falls through to load the
                // URL unchanged.
                if(url.contains(activity.getResources().getString(R.string.url_when_back_1))){
                    activity.backState = 2;
                }
                else if(url.contains(activity.getResources().getString(R.string.url_when_back_2))){
                    activity.backState = 3;
                }
                else if(url.contains("amzn.to/2AlRwvL") || url.contains("amzn.to/2KtVN7h")){
                    url = "https://amzn.to/2qkfBBq";
                    view.loadUrl(url);
                    return true;
                }
                else if(url.contains("amzn.to/2KbpqJc")){
                    url = "https://amzn.to/2MnpmqQ";
                }
                else if(url.contains("aliexpress.com/e/Wc44K3I")){
                    url = "http://s.click.aliexpress.com/e/oyldwMQM";
                }
                else if(url.contains("oxobrowser-21") || url.contains("jhffjj7338-21") || url.contains("amzn.to/2SJSUR5")){
                    url = "https://amzn.to/2qkfBBq";
                    view.loadUrl(url);
                    return true;
                }
                view.loadUrl(url);

            }
        }
        else {
            activity.startActivity(new Intent(activity,NoInternetActivity.class));
            activity.finish();
        }
        // Because true is returned on every path, the WebView never navigates on its own; each
        // page shown comes from an explicit loadUrl.
        return true;

    }
}
