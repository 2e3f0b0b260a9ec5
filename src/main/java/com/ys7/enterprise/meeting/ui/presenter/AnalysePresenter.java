/*
 * Builds the meeting-analysis list: a header with corporation logo, name and concurrency figures,
 * a dashboard, then either a count plus one row per conference today or an empty row. start pushes
 * a placeholder list at once, then loadAnalyseList fires three requests in parallel on the io
 * scheduler and zips them into one list for the view. Every result is delivered on the main
 * thread, and the waiting dialog and refresh indicator are cleared on both success and failure.
 */
package com.ys7.enterprise.meeting.ui.presenter;

import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.DateTimeUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.meeting.entity.MtAnalyseHead;
import com.ys7.enterprise.meeting.http.MtRetrofit;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingService;
import com.ys7.enterprise.meeting.http.response.MtBaseListData;
import com.ys7.enterprise.meeting.http.response.MtVasConcResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtConference;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationConc;
import com.ys7.enterprise.meeting.ui.adapter.analyse.CountDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.DashboardDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.EmptyDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.HeaderDTO;
import com.ys7.enterprise.meeting.ui.adapter.analyse.MtItemDTO;
import com.ys7.enterprise.meeting.ui.contract.AnalyseContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnalysePresenter implements AnalyseContract.Presenter {

	private AnalyseContract.View view;

	public AnalysePresenter(AnalyseContract.View view) {
		this.view = view;
		view.setPresenter(this);
	}

	@Override
	public void start() {
		// Placeholder header and dashboard with zero concurrency and no log data, so the screen
		// has its layout before the network results arrive.
		List<YsBaseDto> items = new ArrayList<YsBaseDto>() {
			{
				// 获取头部信息
				MtAnalyseHead mtAnalyseHead = new MtAnalyseHead(MtTokenKeeper.getCurrentAccount().corp.logo, MtTokenKeeper.getCurrentAccount().corp.name, 0, 0);
				HeaderDTO hearDTO = new HeaderDTO(mtAnalyseHead);
				add(hearDTO);

				// 获取仪表盘数据
				DashboardDTO dashboardDTO = new DashboardDTO(null, 0);
				add(dashboardDTO);
			}
		};
		view.showAnalyseList(items);


		//请求会议列表
		loadAnalyseList();
	}

	@Override
	public void loadAnalyseList() {
		//开始加载
		view.showWaitingDialog();
		Observable observableConf = null;
		Date date = new Date();
		// 获取每日的开始时间
		int start = (int) (DateTimeUtil.beginDate(date).getTime() / 1000L);
		// 获取每日的结束时间
		int end = (int) (DateTimeUtil.endDate((date)).getTime() / 1000L);

		// Fetches offset 0 with a limit of 10000, so one response is expected to hold the whole
		// day's conferences.
		observableConf = MtRetrofit.getInstance().create(MeetingService.class)
				.listConferences(MtTokenKeeper.getCurrentAccount().corp.id, "1|2", start, end, 0, 10000)
				.subscribeOn(Schedulers.io());

		Observable observableConc = MtRetrofit.getInstance().create(MeetingService.class).listVasConcurrency(MtTokenKeeper.getCurrentAccount().corp.id, null, 0, 30)
				.subscribeOn(Schedulers.io());
		long endTime = new Date().getTime()/1000;
		// Thirty days back in seconds: 30 * 24 * 3600 = 2,592,000 subtracted from now.
		long from = endTime - 30 * 24 * 3600;
		Observable observableLog = MtRetrofit.getInstance().create(MeetingService.class).listConcurrencyLogs(MtTokenKeeper.getCurrentAccount().corp.id, from, endTime, 1)
				.subscribeOn(Schedulers.io());

		// zip emits only after all three requests answer; an error in any one of them, or an
		// exception thrown in apply, goes to the error consumer instead and no list is shown.
		Observable.zip(observableConf, observableConc, observableLog, new Function3<BaseResponse<MtBaseListData<MtConference>>, BaseResponse<MtVasConcResponseData>,
				BaseResponse<List<MtCorporationConc>>, List<YsBaseDto>>() {
			@Override
			public List<YsBaseDto> apply(BaseResponse<MtBaseListData<MtConference>> itemResponse, BaseResponse<MtVasConcResponseData> concResponse,
										 BaseResponse<List<MtCorporationConc>> logResponse)
					throws Exception {
				List<YsBaseDto> items = new ArrayList<>();
 				// A failed concurrency response aborts the whole list, since both the header and
 				// the dashboard read concResponse.data.
 				if (!concResponse.succeed()) {
					throw new Exception(concResponse.msg);
				}else {
					// 获取头部信息
					MtAnalyseHead mtAnalyseHead = new MtAnalyseHead(MtTokenKeeper.getCurrentAccount().corp.logo, MtTokenKeeper.getCurrentAccount().corp.name, concResponse.data.conc, (long)concResponse.data.last_at * 1000L);
					HeaderDTO hearDTO = new HeaderDTO(mtAnalyseHead);
					items.add(hearDTO);
				}
				// 获取仪表盘数据
				DashboardDTO dashboardDTO = new DashboardDTO(logResponse.data, concResponse.data.conc);
				items.add(dashboardDTO);

				// A failed conference request is shown as an empty list rather than as an error.
				if (!itemResponse.succeed() || itemResponse.data.items == null || itemResponse.data.items.size() <= 0) {
					EmptyDTO emptyDTO = new EmptyDTO(null);
					items.add(emptyDTO);
					return items;
				}
				Integer count = itemResponse.data.items.size();
				CountDTO countDTO = new CountDTO(count);
				items.add(countDTO);

				// Missing start or end times are filled from the duration, e.g. begin_time 0,
				// end_time 1000, duration 600 gives begin_time 400; a conference with both times 0
				// is left as is.
				for (MtConference conference : itemResponse.data.items) {
					if (conference.begin_time == 0 && conference.end_time > 0) {
						conference.begin_time = conference.end_time - conference.duration;
					}
					if (conference.end_time == 0 && conference.begin_time > 0) {
						conference.end_time = conference.begin_time + conference.duration;
					}
					MtItemDTO item = new MtItemDTO(conference);
					items.add(item);
				}
				return items;
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<YsBaseDto>>() {
			@Override
			public void accept(List<YsBaseDto> items) throws Exception {
				view.dismissWaitingDialog();
				view.onRefreshComplete();
				view.showAnalyseList(items);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				ErrorDealer.toastError(throwable);
				view.dismissWaitingDialog();
				view.onRefreshComplete();
			}
		});
	}
}
