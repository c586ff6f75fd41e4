/*
 * Shows book covers in a RecyclerView that reports Integer.MAX_VALUE items, so scrolling never
 * reaches an end. Each adapter position wraps onto the book list by modulo. setData replaces the
 * list contents and refreshes every row. onBindViewHolder then picks the book, toggles the free
 * tag and loads the cover through Glide, but skips the load when the hosting activity is gone.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltavik.bagus.R;
import com.teltavik.bagus.beans.BookInfoBean;
import com.teltavik.bagus.databinding.ItemAutoBookBinding;

import java.util.ArrayList;
import java.util.List;

public class AutoBookAdapter extends RecyclerView.Adapter<AutoBookAdapter.BookHolder> {
    private final Context context;
    /**
     * Created empty in the constructor and afterwards only cleared and refilled, so binding never
     * sees a null list.
     */
    private List<BookInfoBean> books;

    public AutoBookAdapter(Context context) {
        this.books = new ArrayList<>();
        this.context = context;
    }

    /**
     * Guards the Glide call so no load is started for an activity that is finishing or destroyed;
     * a null activity also counts as dead.
     */
    private boolean isActivityDead(Activity act) {
        return act == null || act.isFinishing() || act.isDestroyed();
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, int position) {
        try {
            // With no books yet, rows are left unbound, which also keeps the modulo below from
            // dividing by zero.
            if (this.books.size() > 0) {
                // Example: with 5 books, position 12 maps to index 12 % 5 = 2, so the covers
                // repeat every 5 rows.
                int index = position % this.books.size();
                BookInfoBean b = this.books.get(index);
                if (b != null) {
                    if (b.is_free == 1) {
                        holder.binding.bookTagIv.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the tag's space, so covers stay aligned
                        // whether or not the tag shows.
                        holder.binding.bookTagIv.setVisibility(View.INVISIBLE);
                    }
                    if (!isActivityDead((Activity) context)) {
                        Glide.with(context).load(b.thumb).placeholder(R.mipmap.bg_placeholder_gray).
                                error(R.mipmap.bg_placeholder_gray).into(holder.binding.bookCoverIv);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemAutoBookBinding binding = ItemAutoBookBinding.inflate(inflater, parent, false);


        return new BookHolder(binding);
    }

    public void setData(List<BookInfoBean> books) {
        this.books.clear();
        this.books.addAll(books);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed; the real list size only enters through the modulo in
        // onBindViewHolder.
        return Integer.MAX_VALUE;
    }


    class BookHolder extends RecyclerView.ViewHolder {
        public ItemAutoBookBinding binding;

        public BookHolder(ItemAutoBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
