/*
 * Binds each entry of the NewsPOJO table to a row that shows its date, its degree as the heading
 * and its subject as an underlined link. Tapping the subject opens the entry's news link with an
 * ACTION_VIEW intent. Rows are recycled through a ViewHolder kept in the view's tag. The
 * find-by-id lookups therefore run only when a row is first inflated, and every later bind just
 * overwrites the texts.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import infinity.infoway.saurashtra.university.Model.NewsPOJO;
import infinity.infoway.saurashtra.university.R;

public class News_Adapter extends BaseAdapter {

    Context ctx;
    NewsPOJO newsPOJO;
    ViewHolder viewHolder;

    public News_Adapter(Context ctx,NewsPOJO newsPOJO){
        this.ctx=ctx;
        this.newsPOJO=newsPOJO;
    }

    @Override
    public int getCount() {
        // The row count follows the table's size, so there is one row per news entry and an empty
        // table shows none.
        return newsPOJO.getTable().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the news entry; getView reads the row's data from
        // newsPOJO by position instead.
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
            view=layoutInflater.inflate(R.layout.news_adapter_layout,null);

            viewHolder = new ViewHolder();

            viewHolder.ll_news_layout=view.findViewById(R.id.ll_news_layout);
            viewHolder.tv_date_news=view.findViewById(R.id.tv_date_news);
            viewHolder.tv_header_news=view.findViewById(R.id.tv_header_news);
            viewHolder.tv_desc_news=view.findViewById(R.id.tv_desc_news);

            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }
        viewHolder.tv_date_news.setText(""+newsPOJO.getTable().get(i).getDate());
        // OR-ing in the underline flag keeps any paint flags the text view already has, and
        // setting it again on a recycled row changes nothing.
        viewHolder.tv_date_news.setPaintFlags(viewHolder.tv_date_news.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);

        viewHolder.tv_header_news.setText(""+newsPOJO.getTable().get(i).getDegree());
        viewHolder.tv_desc_news.setText(""+newsPOJO.getTable().get(i).getNews_guj_subject());
        viewHolder.tv_desc_news.setPaintFlags(viewHolder.tv_desc_news.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);

        // The listener is replaced on every bind, so a recycled row opens the link of the entry it
        // currently shows.
        viewHolder.tv_desc_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = ""+newsPOJO.getTable().get(i).getNews_link();
                Intent i = new Intent(Intent.ACTION_VIEW);
                if(url!=null&&!url.contentEquals("")){
                    i.setData(Uri.parse(url));
                    ctx.startActivity(i);
                }

            }
        });
        return view;
    }

    class ViewHolder{
        LinearLayout ll_news_layout;
        TextView tv_date_news,tv_header_news,tv_desc_news;
    }
}
