/*
 * Lists help items from a BookLetPojo table by title and opens each item's link when its row is
 * tapped. A title equal to HELP VIDEO, ignoring case, sends the link to YouTubePlayerActivity. Any
 * other title sends it to PhotoViewWenActivity with the fixed title Help Documents. Both screens
 * receive the link under the url extra.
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
import infinity.infoway.saurashtra.university.Activities.YouTubePlayerActivity;
import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.Model.BookLetPojo;
import infinity.infoway.saurashtra.university.R;

public class HelpAdapter  extends BaseAdapter {
    Context ctx;
    ViewHolder viewHolder;
    BookLetPojo bookLetPojo;

    public HelpAdapter(Context ctx, BookLetPojo bookLetPojo) {
        this.ctx = ctx;
       this.bookLetPojo = bookLetPojo;
    }

    @Override
    public int getCount() {
       // The count follows the table size with no cap, so every entry gets a row.
       return bookLetPojo.getTable().size();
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

            view = layoutInflater.inflate(R.layout.adapter_view_docs, null);
            viewHolder = new ViewHolder();
            viewHolder.ll_view_docs_adapter = view.findViewById(R.id.ll_view_docs_adapter);
            viewHolder.txt_uplaoded_docs = view.findViewById(R.id.txt_uplaoded_docs);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        // The "" + ... concatenation displays a missing title as "null", but the click check below
        // calls a method on the title itself.
        viewHolder.txt_uplaoded_docs.setText(""+bookLetPojo.getTable().get(position).getTITLE());
        // The click target is the row layout. The listener is replaced on each bind, so it uses
        // the current position.
        viewHolder.ll_view_docs_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // compareToIgnoreCase returns 0 only for an exact match that ignores case. For
                // example, "Help Video" matches, but "HELP VIDEOS" or a title with a trailing
                // space does not. getTITLE must be non-null here, or the tap throws
                // NullPointerException.
                if (bookLetPojo.getTable().get(position).getTITLE().compareToIgnoreCase("HELP VIDEO") == 0) {
                    Intent intent = new Intent(ctx, YouTubePlayerActivity.class);
                    intent.putExtra("url", bookLetPojo.getTable().get(position).getLINK());
                    ctx.startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, PhotoViewWenActivity.class);
                    intent.putExtra("url", bookLetPojo.getTable().get(position).getLINK());
                    // Only the document branch sends a title extra; the video branch passes the
                    // link alone.
                    intent.putExtra("title", "Help Documents");
                    ctx.startActivity(intent);
                }
            }
        });


        return view;
    }


    class ViewHolder {
        LinearLayout ll_view_docs_adapter;
        CustomBoldTextView txt_uplaoded_docs;
    }
}
