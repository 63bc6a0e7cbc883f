/*
 * Lists the entries of a DocumentViewPojo table, one row per entry, with each entry's photo field
 * shown as text. Tapping a row reads that entry's link. If the link is long enough it opens
 * PhotoViewWenActivity, passing the link as "url" and a fixed "Your Documents" title; otherwise a
 * toast says nothing was uploaded. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import infinity.infoway.saurashtra.university.Activities.PhotoViewWenActivity;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.DialogUtils;
import infinity.infoway.saurashtra.university.Model.DocumentViewPojo;
import infinity.infoway.saurashtra.university.R;

public class Adapter_Uploaded_Docs extends BaseAdapter {
    Context ctx;
    /**
     * Holds whichever holder getView bound last; each call reassigns it before use, so no other
     * method relies on its value.
     */
    ViewHolder viewHolder;
    DocumentViewPojo documentViewPojo;

    public Adapter_Uploaded_Docs(Context context, DocumentViewPojo documentViewPojo) {
        this.ctx = context;
        this.documentViewPojo = documentViewPojo;
    }

    @Override
    public int getCount() {
        // The row count follows the table's current size, so the table must be non-null whenever
        // the list is drawn.
        return documentViewPojo.getTable().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the table entry, so callers get an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // A new view is inflated and its two child views are looked up once; a recycled view
        // already carries its holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_view_docs, null);
            viewHolder = new ViewHolder();
            viewHolder.txt_uplaoded_docs = convertView.findViewById(R.id.txt_uplaoded_docs);
            viewHolder.ll_final_view_docs = convertView.findViewById(R.id.ll_final_view_docs);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txt_uplaoded_docs.setText("" + documentViewPojo.getTable().get(position).getPhoto());
        // The listener is set again on every bind, so a recycled row opens the entry for its
        // current position.
        viewHolder.ll_final_view_docs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The "" + prefix turns a null link into the four-character text "null", which
                // then fails the length check below and shows the toast.
                String link = "" + documentViewPojo.getTable().get(position).getLink();
                String extension = "" + link;
                // Links of five characters or fewer count as no upload. The extension cut from the
                // last "." (the whole link when it has none) is only logged and does not affect
                // what opens.
                if (extension != null && extension.length() > 5) {
                    extension = extension.substring(Math.max(0, extension.lastIndexOf(".")), extension.length());
                    System.out.println("Extention :.............................. " + extension);
                    Intent intent = new Intent(ctx, PhotoViewWenActivity.class);
                    intent.putExtra("url", documentViewPojo.getTable().get(position).getLink());
                    intent.putExtra("title", "Your Documents");
                    System.out.println("url in adapter>>>" + documentViewPojo.getTable().get(position).getLink());
                    ctx.startActivity(intent);
                } else {
                    DialogUtils.Show_Toast(ctx, "No document uploaded.");
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        CustomBoldTextView txt_uplaoded_docs;
        LinearLayout ll_final_view_docs;
    }
}
