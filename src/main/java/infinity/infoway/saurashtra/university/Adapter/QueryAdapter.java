/*
 * Fills one list row per entry of the Querypojo table with the entry's creation date, its comment
 * prefixed by "Que :" and its status prefixed by "Ans :". Rows reuse a ViewHolder stored in the
 * view's tag, so the lookups happen once per inflated row. The three texts are rewritten on every
 * bind.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import infinity.infoway.saurashtra.university.CommonCls.CustomBoldTextView;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.Model.Querypojo;
import infinity.infoway.saurashtra.university.R;

public class QueryAdapter extends BaseAdapter {

    Context ctx;
    Querypojo querypojo;
    ViewHolder viewHolder;

    public QueryAdapter(Context ctx,Querypojo querypojo) {
        this.ctx=ctx;
        this.querypojo=querypojo;
    }

    @Override
    public int getCount() {
        // One row per table entry; an empty table gives an empty list.
        return querypojo.getTable().size();
    }

    @Override
    public Object getItem(int i) {
        // The position serves as both item and id; getView reads the data straight from querypojo.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater=LayoutInflater.from(ctx);

        if (view==null) {
            view=layoutInflater.inflate(R.layout.adapter_query_listing,null);
            viewHolder = new ViewHolder();

            viewHolder.ll_query=view.findViewById(R.id.ll_query);
            viewHolder.txt_que_query=view.findViewById(R.id.txt_que_query);
            viewHolder.txt_date_stud_code=view.findViewById(R.id.txt_date_stud_code);
            viewHolder.tv_view_ans_query=view.findViewById(R.id.tv_view_ans_query);

            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }
        viewHolder.txt_date_stud_code.setText(""+querypojo.getTable().get(i).getCMT_created_date());

        viewHolder.txt_que_query.setText("Que :  " +querypojo.getTable().get(i).getCMT_Comment());

        // Concatenating a null status would print the word "null", so the answer line shows only
        // its label until a status exists. Writing the label in both branches also clears any
        // answer left on a recycled row.
        if(querypojo.getTable().get(i).getCMT_Status()==null ) {
            viewHolder.tv_view_ans_query.setText("Ans :  ");
        }  else {
            viewHolder.tv_view_ans_query.setText("Ans :  "+querypojo.getTable().get(i).getCMT_Status());
        }

        return view;
    }

    class ViewHolder{
        LinearLayout ll_query;
        CustomBoldTextView txt_que_query;
        CustomTextView txt_date_stud_code,tv_view_ans_query;
    }
}
