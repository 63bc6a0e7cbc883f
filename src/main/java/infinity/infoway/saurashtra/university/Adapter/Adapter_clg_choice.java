/*
 * Shows a student's ranked college choices from a MyChoicePojo table, one row per choice with its
 * serial number, college type and name, plus up, down and delete buttons. Each button first checks
 * the network, then looks up its service key in SplashScreen.MAP_ALL_KEYS and sends a GET request
 * through the queue borrowed from MyChoiceNew. After a successful move or delete, the list is
 * fetched again through MyChoiceNew (and, for deletes, also ClgChoiceNew), so the new order comes
 * from the server rather than from local edits. The stored CLG_STATUS decides whether the buttons
 * respond at all.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import infinity.infoway.saurashtra.university.Activities.ClgChoiceNew;
import infinity.infoway.saurashtra.university.Activities.MyChoiceNew;
import infinity.infoway.saurashtra.university.Activities.SplashScreen;
import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.CommonCls.URL;
import infinity.infoway.saurashtra.university.CommonCls.Validations;
import infinity.infoway.saurashtra.university.Model.DeletePojo;
import infinity.infoway.saurashtra.university.Model.MyChoicePojo;
import infinity.infoway.saurashtra.university.Model.PosUpPoJO;
import infinity.infoway.saurashtra.university.R;

public class Adapter_clg_choice extends BaseAdapter {
    /**
     * These are static, so every instance shares one student, subject and context; each
     * constructor call overwrites the values that earlier adapters' click handlers and callbacks
     * will use.
     */
    static String STUD_ID, SUB_ID;
    static Context ctx;
    ViewHolder viewHolder;
    MyChoicePojo myChoicePojo;
    /**
     * Taken from MyChoiceNew.queue when the adapter is built, so MyChoiceNew must have created its
     * queue first; all three requests are added to it.
     */
    RequestQueue queue;
    DataStorage storage;
    String Degree_ID, CLG_STATUS;
    Activity activity;
    String STC_COLLEGE_ID;

    /**
     * Degree_ID, STC_COLLEGE_ID and CLG_STATUS are read once from the "Login_Detail" storage;
     * later changes to those stored values are not seen until a new adapter is built.
     */
    public Adapter_clg_choice(Context context, MyChoicePojo myChoicePojo, String STUD_ID, String SUB_ID, Activity activity) {
        this.ctx = context;
        this.myChoicePojo = myChoicePojo;
        this.STUD_ID = STUD_ID;
        this.SUB_ID = SUB_ID;
        this.activity = activity;
        queue = MyChoiceNew.queue;
        storage = new DataStorage("Login_Detail", ctx);
        Degree_ID = String.valueOf(storage.read("Degree_ID", DataStorage.STRING));
        STC_COLLEGE_ID = String.valueOf(storage.read("STC_COLLEGE_ID", DataStorage.STRING));
        CLG_STATUS = String.valueOf(storage.read("CLG_STATUS", DataStorage.STRING));
        System.out.println("CLG_STATUS:::::::::::" + CLG_STATUS);
    }

    @Override
    public int getCount() {
        System.out.println("clgChoicePoJo size" + myChoicePojo.getTable().size());
        return myChoicePojo.getTable().size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return getCount();
    }
    @Override
    public int getItemViewType(int position) {

        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_my_choice_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_sr_my_choice = convertView.findViewById(R.id.tv_sr_my_choice);
            viewHolder.tv_clg_type_my_choice = convertView.findViewById(R.id.tv_clg_type_my_choice);
            viewHolder.tv_clg_name_my_choice = convertView.findViewById(R.id.tv_clg_name_my_choice);
            viewHolder.iv_up_my_choice = convertView.findViewById(R.id.iv_up_my_choice);
            viewHolder.iv_down_my_choice = convertView.findViewById(R.id.iv_down_my_choice);
            viewHolder.del_my_choice = convertView.findViewById(R.id.del_my_choice);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A CLG_STATUS of exactly "1" disables moving and deleting; any other text leaves all
        // three buttons enabled.
        if (CLG_STATUS.contentEquals("1")) {
            viewHolder.iv_up_my_choice.setEnabled(false);
            viewHolder.iv_down_my_choice.setEnabled(false);
            viewHolder.del_my_choice.setEnabled(false);
        } else {
            viewHolder.iv_up_my_choice.setEnabled(true);
            viewHolder.iv_down_my_choice.setEnabled(true);
            viewHolder.del_my_choice.setEnabled(true);
        }
        // The first row has no up arrow and the last has no down arrow. For example, with three
        // choices, position 0 loses up, position 2 loses down and position 1 keeps both; with a
        // single choice both are hidden.
        if (position == 0) {
            viewHolder.iv_up_my_choice.setVisibility(View.GONE);
        }
        if (position == myChoicePojo.getTable().size() - 1) {
            viewHolder.iv_down_my_choice.setVisibility(View.GONE);
        }

        // The "" + prefix shows a null field as the text "null".
        viewHolder.tv_sr_my_choice.setText("" + myChoicePojo.getTable().get(position).getSrno());
        viewHolder.tv_clg_type_my_choice.setText("" + myChoicePojo.getTable().get(position).getColl_gov_self());
        viewHolder.tv_clg_name_my_choice.setText("" + myChoicePojo.getTable().get(position).getCollege_name());

        // Each listener captures the final position, so a click acts on the entry at that index of
        // the table as it stands when clicked.
        viewHolder.iv_up_my_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a dialog shows the no-connection message and its OK button does
                // nothing further.
                if (Validations.haveNetworkConnection(ctx)) {
                    String key = SplashScreen.MAP_ALL_KEYS.get("Get_student_college_sequence_up_API");
                    if (key != null) {
                        Api_call_Position_Up_clg_choice(STUD_ID, myChoicePojo.getTable().get(position).getSrno(), myChoicePojo.getTable().get(position).getStc_id(), key, position);
                    } else {
                        // Whether the key name is absent or mapped to null, both branches show the
                        // same contact_ toast and no request is sent.
                        if (SplashScreen.MAP_ALL_KEYS
                                .containsKey("Get_student_college_sequence_up_API")) {
                            DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                        } else {
                            DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                        }
                    }
                } else {
                    DialogUtils.showDialog4Activity(ctx, "", ctx.getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                        }
                    });
                }
            }
        });
        viewHolder.iv_down_my_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validations.haveNetworkConnection(ctx)) {
                    String key = SplashScreen.MAP_ALL_KEYS.get("Get_student_college_sequence_down_API");
                    if (key != null) {
                        // The arguments follow the order the down method declares: student,
                        // stc_id, then serial number.
                        Api_call_Position_Down_clg_choice(STUD_ID, myChoicePojo.getTable().get(position).getStc_id(), myChoicePojo.getTable().get(position).getSrno(), key);
                    } else {
                        if (SplashScreen.MAP_ALL_KEYS
                                .containsKey("Get_student_college_sequence_down_API")) {
                            DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                        } else {
                            DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                        }
                    }
                } else {
                    DialogUtils.showDialog4Activity(ctx, "", ctx.getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                        }
                    });
                }
            }
        });
        viewHolder.del_my_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validations.haveNetworkConnection(ctx)) {
                    String key = SplashScreen.MAP_ALL_KEYS.get("delete_other_choice_college_API");
                    if (key != null) {
                        // The college id and subject are passed, but the request URL uses only
                        // stc_id and the stored student id.
                        Api_call_Delete_clg_from_my_choice(STUD_ID, myChoicePojo.getTable().get(position).getCollege_id(), SUB_ID, myChoicePojo.getTable().get(position).getStc_id(), key, position);
                    } else {
                        if (SplashScreen.MAP_ALL_KEYS
                                .containsKey("delete_other_choice_college_API")) {
                            DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                        } else {
                            DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                        }
                    }
                } else {
                    DialogUtils.showDialog4Activity(ctx, "", ctx.getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                        @Override
                        public void onDialogOkButtonClicked() {
                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * Moves one choice a place higher. The URL is the URL.Position_Up_clg_APi_My_choice base plus
     * stud_id, srno, stc_id and S_Key, with spaces encoded as %20. A progress dialog stays up
     * until the response or the error arrives. The position parameter does not enter the request.
     */
    public void Api_call_Position_Up_clg_choice(String STUD_ID, String SR_NO, String STC_COLLEGE_ID, String keys, final int position) {
        DialogUtils.showProgressDialog(activity, "");
        String Position_Up_clg_APi_My_choice = URL.Position_Up_clg_APi_My_choice;
        String url = (Position_Up_clg_APi_My_choice + "&stud_id=" + STUD_ID + "&srno=" + SR_NO + "&stc_id=" + STC_COLLEGE_ID + "&S_Key=" + keys).replace(" ", "%20");

        System.out.println("get Position_Up_clg_APi_My_choice DATA API calls" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                DialogUtils.hideProgressDialog();
                String responce = "" + response;
                System.out.println("THIS IS Position_Up_clg_APi_My_choice RESPONSE " + responce);
                System.out.println("THIS IS Position_Up_clg_APi_My_choice RESPONSE " + response);
                // Responses of ten characters or fewer are dropped without a message; the dialog
                // is already hidden. Otherwise the first table row's error_code must be "1" for
                // the list to be reloaded.
                if (responce.length() > 10) {
                    Gson gson = new Gson();
                    PosUpPoJO posUpPoJO = gson.fromJson(responce, PosUpPoJO.class);
                    if (posUpPoJO != null && posUpPoJO.getTable().get(0).getError_code().contentEquals("1")) {
                        if (Validations.haveNetworkConnection(ctx)) {
                            String key = SplashScreen.MAP_ALL_KEYS.get("Get_Student_College_choice_API");
                            if (key != null) {
                                // The reload goes through the static
                                // MyChoiceNew.Api_call_display_my_choice with the choice-list key,
                                // the student, the subject and the degree read in the constructor;
                                // that call, not this adapter, rebuilds the rows.
                                MyChoiceNew.Api_call_display_my_choice(key, STUD_ID, SUB_ID, Degree_ID);
                            } else {
                                if (SplashScreen.MAP_ALL_KEYS
                                        .containsKey("Get_Student_College_choice_API")) {
                                    DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                                } else {
                                    DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                                }
                            }
                        } else {
                            DialogUtils.showDialog4Activity(ctx, "", ctx.getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                                @Override
                                public void onDialogOkButtonClicked() {
                                }
                            });
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the progress dialog closes and a toast tells of
                // it. There is no reload.
                DialogUtils.hideProgressDialog();
                DialogUtils.Show_Toast(ctx, "Please Try Again later");
            }
        });
        // The request runs asynchronously, so this method returns while the dialog is still
        // showing.
        queue.add(sr);
    }

    /**
     * Moves one choice a place lower and is handled the same way as moving up, with
     * URL.Position_down_clg_API_My_choice as the base. Unlike the up method, stc_id comes before
     * the serial number in the parameter list, though the URL puts srno first.
     */
    public void Api_call_Position_Down_clg_choice(String STUD_ID, String STC_COLLEGE_ID, String SR_NO, String keys) {
        DialogUtils.showProgressDialog(activity, "");
        String Position_down_clg_API_My_choice = URL.Position_down_clg_API_My_choice;
        String url = (Position_down_clg_API_My_choice + "&stud_id=" + STUD_ID + "&srno=" + SR_NO + "&stc_id=" + STC_COLLEGE_ID + "&S_Key=" + keys).replace(" ", "%20");

        System.out.println("get Position_down_clg_API_My_choice DATA API calls" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                DialogUtils.hideProgressDialog();
                String responce = "" + response;
                System.out.println("THIS IS Position_down_clg_API_My_choice RESPONSE " + responce);
                System.out.println("THIS IS Position_down_clg_API_My_choice RESPONSE " + response);
                // This uses the same ten-character threshold and error_code "1" test as moving up.
                if (responce.length() > 10) {
                    Gson gson = new Gson();
                    PosUpPoJO posUpPoJO = gson.fromJson(responce, PosUpPoJO.class);
                    if (posUpPoJO != null && posUpPoJO.getTable().get(0).getError_code().contentEquals("1")) {
                        if (Validations.haveNetworkConnection(ctx)) {
                            String key = SplashScreen.MAP_ALL_KEYS.get("Get_Student_College_choice_API");
                            if (key != null) {
                                MyChoiceNew.Api_call_display_my_choice(key, STUD_ID, SUB_ID, Degree_ID);
                            } else {
                                if (SplashScreen.MAP_ALL_KEYS
                                        .containsKey("Get_Student_College_choice_API")) {
                                    DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                                } else {
                                    DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                                }
                            }
                        } else {
                            DialogUtils.showDialog4Activity(ctx, "", ctx.getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                                @Override
                                public void onDialogOkButtonClicked() {
                                }
                            });

                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As with moving up, a failed request closes the dialog and toasts.
                DialogUtils.hideProgressDialog();
                DialogUtils.Show_Toast(ctx, "Please Try Again later");
            }
        });
        queue.add(sr);
    }

    /**
     * Removes one choice. The stud_id in the URL is read fresh from storage under "STUD_ID", not
     * taken from the parameter, and stc_id picks the entry; CID and SUB_ID are not part of the
     * request.
     */
    public void Api_call_Delete_clg_from_my_choice(String STUD_ID, String CID, String SUB_ID, String STC_COLLEGE_ID, String s_key, final int position) {
        DialogUtils.showProgressDialog(activity, "");
        String Delete_clg_from_my_choice = URL.Delete_clg_from_my_choice;
        String url = (Delete_clg_from_my_choice + "&stud_id=" + storage.read("STUD_ID", DataStorage.STRING) + "&stc_id=" + STC_COLLEGE_ID + "&S_Key=" + s_key).replace(" ", "%20");
        System.out.println("get Delete_clg_from_my_choice DATA API calls" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                DialogUtils.hideProgressDialog();
                String responce = "" + response;
                System.out.println("THIS IS Delete_clg_from_my_choice RESPONSE " + responce);
                System.out.println("THIS IS Delete_clg_from_my_choice RESPONSE " + response);
                if (responce.length() > 10) {
                    Gson gson = new Gson();
                    DeletePojo deletePojo = gson.fromJson(responce, DeletePojo.class);
                    // A status of "1" shows the server's message, then redraws MyChoiceNew's
                    // adapter with its current data before the reload requests below return.
                    if (deletePojo != null && deletePojo.getTable().get(0).getStatus().contentEquals("1")) {
                        DialogUtils.Show_Toast(ctx, deletePojo.getTable().get(0).getMessage());
                        System.out.println("ClgChoiceNew.Save_choice.keySet():::::::" + ClgChoiceNew.Save_choice.keySet());
                        MyChoiceNew.adapter.notifyDataSetChanged();
                        // Two reloads follow: first through ClgChoiceNew, whose argument order
                        // puts the key last, then through MyChoiceNew, so both screens fetch their
                        // lists again. Each one checks the network and its key on its own.
                        if (Validations.haveNetworkConnection(ctx)) {
                            String keys = SplashScreen.MAP_ALL_KEYS.get("Get_Student_College_choice_API");
                            if (keys != null) {
                                ClgChoiceNew.Api_call_display_my_choice(STUD_ID, SUB_ID, Degree_ID, keys);
                            } else {
                                if (SplashScreen.MAP_ALL_KEYS
                                        .containsKey("Get_Student_College_choice_API")) {
                                    DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                                } else {
                                    DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                                }
                            }
                        } else {
                            DialogUtils.showDialog4Activity(ctx, "", ctx.getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                                @Override
                                public void onDialogOkButtonClicked() {
                                }
                            });

                        }


                        if (Validations.haveNetworkConnection(ctx)) {
                            String key = SplashScreen.MAP_ALL_KEYS.get("Get_Student_College_choice_API");
                            if (key != null) {
                                MyChoiceNew.Api_call_display_my_choice(key, STUD_ID, SUB_ID, Degree_ID);
                            } else {
                                if (SplashScreen.MAP_ALL_KEYS
                                        .containsKey("Get_Student_College_choice_API")) {
                                    DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                                } else {
                                    DialogUtils.Show_Toast(ctx, ctx.getResources().getString(R.string.contact_));

                                }
                            }
                        } else {
                            DialogUtils.showDialog4Activity(ctx, "", ctx.getResources().getString(R.string.MSG_NO_CONNECTION_ACTIVE), new DialogUtils.DailogCallBackOkButtonClick() {
                                @Override
                                public void onDialogOkButtonClicked() {
                                }
                            });

                        }
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike the move requests, a failed delete only hides the dialog, with no toast.
                DialogUtils.hideProgressDialog();
            }
        });
        queue.add(sr);
    }

    /**
     * Holds the six child views that are looked up once per inflated row and reused while the row
     * is rebound.
     */
    class ViewHolder {

        CustomTextView tv_sr_my_choice, tv_clg_type_my_choice;
        CustomBoldTextView tv_clg_name_my_choice;
        ImageView iv_up_my_choice, iv_down_my_choice, del_my_choice;

    }
}
