// Stand-in for cn.iwgang.familiarrecyclerview.FamiliarRecyclerView (not served by Maven Central):
// a RecyclerView that shows header and footer views around its adapter's items, an empty view in place of
// the items while there are none, and reports item clicks with the position inside the adapter.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FamiliarRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
    }

    // view types: header i = TYPE_HEADER + i, footer i = TYPE_FOOTER + i (adapters' own types are far above)
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;
    private static final int TYPE_EMPTY = TYPE_FOOTER - 1;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private View emptyView;
    private OnItemClickListener onItemClickListener;
    private WrapAdapter wrapAdapter;

    public FamiliarRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) wrapAdapter.release();
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private static final class Holder extends ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    private final class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter<ViewHolder> inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                if (showsEmpty()) notifyDataSetChanged(); else notifyItemRangeChanged(start + headers.size(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
                if (showsEmpty()) notifyDataSetChanged(); else notifyItemRangeChanged(start + headers.size(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter<?> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            this.inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        boolean showsEmpty() {
            return emptyView != null && inner.getItemCount() == 0;
        }

        int middleCount() {
            return showsEmpty() ? 1 : inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return headers.size() + middleCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return TYPE_HEADER + position;
            int p = position - headers.size();
            if (p >= middleCount()) return TYPE_FOOTER + p - middleCount();
            return showsEmpty() ? TYPE_EMPTY : inner.getItemViewType(p);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType < TYPE_EMPTY) return new Holder(detach(headers.get(viewType - TYPE_HEADER)));
            if (viewType == TYPE_EMPTY) return new Holder(detach(emptyView));
            if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) return new Holder(detach(footers.get(viewType - TYPE_FOOTER)));
            final ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition() - headers.size();
                if (onItemClickListener != null && position >= 0 && position < inner.getItemCount()) {
                    onItemClickListener.onItemClick(FamiliarRecyclerView.this, v, position);
                }
            });
            return holder;
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return view;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int p = position - headers.size();
            if (holder instanceof Holder) return;
            inner.onBindViewHolder(holder, p);
        }
    }
}
