/*
 * Builds the home screen's icon grid from a HomeIconsPoJo table. Each cell shows the entry's photo
 * and, on a tap, picks an action from the entry's id text. Ids 1 to 5 each open a fixed screen. Id
 * 6 checks for a network connection, looks up the agreement page key in SplashScreen.MAP_ALL_KEYS
 * and, if one is found, fetches the agreement text through Volley. The reply is parsed with Gson
 * and shown in an agreement dialog whose OK button opens RegistrationActivity.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import infinity.infoway.saurashtra.university.Activities.Authority_activity;
import infinity.infoway.saurashtra.university.Activities.ContactUsActivity;
import infinity.infoway.saurashtra.university.Activities.EBrochure;
import infinity.infoway.saurashtra.university.Activities.LoginActiviy;
import infinity.infoway.saurashtra.university.Activities.NewsActivity;
import infinity.infoway.saurashtra.university.Activities.RegistrationActivity;
import infinity.infoway.saurashtra.university.Activities.SplashScreen;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.AgreePojo;
import infinity.infoway.saurashtra.university.Model.HomeIconsPoJo;
import infinity.infoway.saurashtra.university.R;

public class HomeAdapter extends BaseAdapter {
    Context ctx;
    HomeIconsPoJo homeIconsPoJo;
    ViewHolder viewHolder;
    /**
     * Created once in the constructor and reused for every agreement request made from this
     * adapter.
     */
    RequestQueue queue;
    String agree_txt;
    /**
     * The Activity is used only to host the agreement dialog; ctx is used for inflating, toasts
     * and starting screens.
     */
    Activity activity;

    public HomeAdapter(Context ctx, HomeIconsPoJo homeIconsPoJo, String agree_txt, Activity activity) {
        this.ctx = ctx;
        this.homeIconsPoJo = homeIconsPoJo;
        this.agree_txt = agree_txt;
        this.activity = activity;
        queue = Volley.newRequestQueue(ctx);
    }

    @Override
    public int getCount() {
        int size = homeIconsPoJo.getTable().size();
        return size;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        if (view == null) {

            view = layoutInflater.inflate(R.layout.home_menu_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.ll_authority_adapter = view.findViewById(R.id.ll_home_menu_adapter);
            viewHolder.iv_authority = view.findViewById(R.id.iv_home_menu);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        // No disk cache strategy is given, so Glide's default caching applies to the icon photos.
        Glide.with(ctx).load(homeIconsPoJo.getTable().get(position).getPhotopath()).fitCenter().into(viewHolder.iv_authority);
        System.out.println("homeIconsPoJo.getTable().get(i).getPhotopath()::::::::::   "+homeIconsPoJo.getTable().get(position).getPhotopath());


        // The listener sits on the image itself and is rebound on each call, so a recycled cell
        // acts on its current position.
        viewHolder.iv_authority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids are compared as text with equals, so "1" matches but "01" or " 1" does not,
                // and an id outside 1 to 6 makes the tap do nothing. The checks are separate ifs,
                // but an id can equal only one value, so at most one branch runs.
                if (homeIconsPoJo.getTable().get(position).getId().equals("1")) {
                    Intent intent = new Intent(ctx, Authority_activity.class);
                    ctx.startActivity(intent);

                }
                if (homeIconsPoJo.getTable().get(position).getId().equals("2")) {
                    Intent intent = new Intent(ctx, EBrochure.class);
                    ctx.startActivity(intent);
                }
                if (homeIconsPoJo.getTable().get(position).getId().equals("3")) {
                    Intent intent = new Intent(ctx, ContactUsActivity.class);
                    ctx.startActivity(intent);
                }
                if (homeIconsPoJo.getTable().get(position).getId().equals("4")) {
                    Intent intent = new Intent(ctx, LoginActiviy.class);
                    ctx.startActivity(intent);
                }
                if (homeIconsPoJo.getTable().get(position).getId().equals("5")) {
                    Intent intent = new Intent(ctx, NewsActivity.class);
                    ctx.startActivity(intent);
                }
                if (homeIconsPoJo.getTable().get(position).getId().equals("6")) {
                    // The connection check comes first, so the key lookup and the request run only
                    // while online.
                    boolean isConnectedToInternet = Validations.haveNetworkConnection(ctx);
                    if (isConnectedToInternet) {
                        // get returns null both when the key is absent and when it maps to null.
                        // Both cases end in the same contact toast below.
                        String s_key = SplashScreen.MAP_ALL_KEYS.get("GET_AGREE_PAGE_API");
                        if (s_key != null) {
                            Api_call_agree_Page(s_key);
                        } else {
                            if (SplashScreen.MAP_ALL_KEYS.containsKey("GET_AGREE_PAGE_API") == true) {
                                DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));
                            } else {
                                DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));
                            }
                        }
                    } else {
                        // With no connection a dialog shows the no-connection message. Its OK
                        // callback does nothing further.
                        DialogUtils.showDialog4Activity(
                                ctx,
                                "",
                                ctx.getResources().getString(
                                        R.string.MSG_NO_CONNECTION_ACTIVE),
                                new DialogUtils.DailogCallBackOkButtonClick() {
                                    @Override
                                    public void onDialogOkButtonClicked() {

                                    }
                                });
                    }

                }

            }
        });


        return view;
    }

    /**
     * Sends a GET for the agreement text and shows it once it arrives. Nothing is returned,
     * because the result comes later through Volley's listeners, which run on the main thread and
     * so can open dialogs directly.
     */
    private void Api_call_agree_Page(String s_key) {
        // The key is appended as the S_Key query parameter to the base Agree_terms address.
        String web_url = URL.Agree_terms + "&S_Key=" + s_key;
        System.out.println("BookletAPi URL API " + web_url);
        StringRequest req = new StringRequest(Request.Method.GET, web_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Appending "" turns a null response into the text "null". Gson parses "null" to a
                // null object, which the check below then catches.
                String res = response + "";
                System.out.println("THIS IS BookletAPi of app update " + res);

                // An empty reply shows nothing.
                if (res.length() > 0) {
                    AgreePojo agreePojo = new Gson().fromJson(res, AgreePojo.class);
                    if (agreePojo != null) {
                        // Only the first table entry's MESSAGE is shown; an empty table shows
                        // nothing.
                        if (agreePojo.getTable().size() > 0) {

                            // The dialog is built on the Activity rather than on ctx. The
                            // surrounding "" concatenation shows a missing message as "null".
                            DialogUtils.showDialogForAgree(activity, "", agreePojo.getTable().get(0).getMESSAGE() + "",
                                    new DialogUtils.DailogCallBackOkButtonClick() {
                                        @Override
                                        public void onDialogOkButtonClicked() {
                                            // Registration opens only after the user confirms the
                                            // agreement dialog.
                                            Intent intent = new Intent(ctx, RegistrationActivity.class);
                                            ctx.startActivity(intent);
                                        }
                                    });
                        }

                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley failure, such as a timeout or an error status, gives the same
                // toast; the error itself is not inspected.
                DialogUtils.Show_Toast(ctx, "Please Try Again later");
            }
        });
        // Adding the request to the queue starts it asynchronously, and the method returns at
        // once.
        queue.add(req);
    }


    class ViewHolder {
        LinearLayout ll_authority_adapter, ll_authority_adapter1;
        ImageView iv_authority;
    }
}
