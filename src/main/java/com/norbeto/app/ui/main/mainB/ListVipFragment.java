/*
 * Shows a paged product list with pull-to-refresh, fetched through HttpPost.getProductList.
 * initView builds a CommonAdapter in listAdapter, which passes it to setListAdapter to set up the
 * RecyclerView and the load-more hook. The page field is shared by the refresh handler, the
 * load-more handler and updateList, which fetches that page and then replaces or appends rows.
 * Tapping a row posts a SubmitEvent on the default EventBus and does not navigate from here.
 */
package com.norbeto.app.ui.main.mainB;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.norbeto.app.R;
import com.norbeto.app.Utils.UniversalItemDecoration;
import com.norbeto.app.bean.BaseBean;
import com.norbeto.app.bean.ProductListBean;
import com.norbeto.app.event.SubmitEvent;
import com.norbeto.app.ui.adapter.CommonAdapter;
import com.norbeto.app.ui.adapter.MultiTypeItemAdapter;
import com.norbeto.app.ui.adapter.ViewHolder;
import com.norbeto.app.ui.base.BaseFragemnt;
import com.norbeto.app.url.HttpPost;

import org.greenrobot.eventbus.EventBus;

public class ListVipFragment extends BaseFragemnt {
    private RecyclerView rcl_list;
    private SwipeRefreshLayout sw_ref;
    private CommonAdapter<ProductListBean.ProductListDTO> listadapter;
    /**
     * Page sent by the next updateList call. Refresh resets it to 1 and each load-more adds one,
     * and that value decides whether a response replaces the list or extends it.
     */
    private int page=1;
    private int totalPage;
    @Override
    public void initView(View view) {
        super.initView(view);
        rcl_list=view.findViewById(R.id.rcl_center_fragment_list);
        sw_ref=view.findViewById(R.id.swf_center);
        // Must run before any fetch, because it assigns listadapter, which the success callback
        // dereferences.
        listAdapter();

        sw_ref.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // updateList is private and is called only from this handler and the load-more
                // handler, so no rows appear until one of them fires. Resetting to 1 makes the
                // response clear the old rows.
                page=1;
                updateList();
            }
        });
    }

    /**
     * Stops the refresh spinner on both success and error. Only a response with code 0 changes the
     * rows.
     */
    private void updateList() {
        HttpPost.getProductList(page, new HttpPost.Get<BaseBean<ProductListBean>>() {
            @Override
            public void error(Throwable throwable) {
                if (sw_ref.isRefreshing()){
                    sw_ref.setRefreshing(false);
                }

            }

            @Override
            public void success(BaseBean<ProductListBean> data) {
                if (sw_ref.isRefreshing()){
                    sw_ref.setRefreshing(false);
                }
                if (data.getCode()==0){
                    totalPage=data.getData().getCount()/10+1;
                    // Page 1 replaces the old rows through clearn; later pages are appended after
                    // the existing rows.
                    if (page==1){
                        listadapter.clearn().addAll(data.getData().getProductList()).notifyDataSetChanged();
                    }else{
                        listadapter.addAll(data.getData().getProductList()).notifyDataSetChanged();
                    }

                }
            }
        });
    }


    public void setListAdapter(final CommonAdapter<ProductListBean.ProductListDTO> adapter){
        rcl_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every row, the last one included, gets a bottom offset of 10 painted in R.color.bgcolor.
        rcl_list.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position==adapter.getItemCount()-1){
                    decoration.bottom=10;
                    decoration.decorationColor = getResources().getColor(R.color.bgcolor);
                }else{
                    decoration.bottom =10;
                    decoration.decorationColor = getResources().getColor(R.color.bgcolor);
                }

                return decoration;
            }
        });
        rcl_list.setAdapter(adapter);

        listadapter=adapter;

        adapter.setOnLoadMoreListener(new MultiTypeItemAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before fetching, so the request asks for the following page and the
                // success branch appends it.
                page++;
                updateList();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_viplist;
    }

    public void listAdapter(){
        CommonAdapter<ProductListBean.ProductListDTO> listAdapter = new CommonAdapter<ProductListBean.ProductListDTO>(R.layout.item_remen_b_home) {
            @Override
            public void convert(ViewHolder holder, ProductListBean.ProductListDTO dataBean, int position) {
                holder.setText(R.id.tv_item_remen_home_name,dataBean.getName());
                holder.setText(R.id.tv_item_remen_home_money,"￥"+dataBean.getMoneyMax());
                // Durations over 30 days are shown in whole months by integer division, and the
                // rest in days. For example, dayMin 7 and dayMax 90 give "7天-3月", 45 gives "1月",
                // and 30 stays "30天".
                holder.setText(R.id.tv_item_remen_home_qixian,(dataBean.getDayMin()>30?dataBean.getDayMin()/30+"月":dataBean.getDayMin()+"天")+"-"+(dataBean.getDayMax()>30?dataBean.getDayMax()/30+"月":dataBean.getDayMax()+"天"));
                holder.setText(R.id.tv_item_remen_home_lilvtype,"日利率 ");
                holder.setText(R.id.tv_item_remen_home_lilv,dataBean.getRateMin()+"%");
                holder.setText(R.id.tv_item_remen_home_renshu,dataBean.getLoanNum()+"人已成功申请");

                Glide.with(getActivity()).load(dataBean.getImgUrl()).into((ImageView) holder.getView(R.id.iv_item_remen_home_logo));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The selection is broadcast and not handled here; any SubmitEvent
                        // subscriber receives the product id, image URL and name.
                        EventBus.getDefault().post(new SubmitEvent(dataBean.getProductId(),dataBean.getImgUrl(),dataBean.getName()));
                    }
                });
            }
        };
        setListAdapter(listAdapter);
    }
}
