/*
 * Drives a member picker that walks a corporation's org tree, one node at a time. Each node's rows
 * (path, departments, members, divider) are fetched once and cached by org id, along with a paging
 * offset and a hasMore flag. The selection lives in selectedAccounts, keyed by account id and
 * seeded from MtMemberKeeper. It is written back to MtMemberKeeper by confirmSelection, and by
 * loadTree before opening the search screen. onResume re-syncs the cached rows with that map
 * afterwards.
 */
package com.ys7.enterprise.meeting.ui.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.http.callback.YsCallback;
import com.ys7.enterprise.core.http.response.BaseResponse;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.meeting.R;
import com.ys7.enterprise.meeting.http.MtRetrofit;
import com.ys7.enterprise.meeting.http.MtTokenKeeper;
import com.ys7.enterprise.meeting.http.api.MeetingApi;
import com.ys7.enterprise.meeting.http.api.MeetingService;
import com.ys7.enterprise.meeting.http.response.MtListMemberResponseData;
import com.ys7.enterprise.meeting.http.response.MtListOrgResponseData;
import com.ys7.enterprise.meeting.http.response.bean.MtAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationAccount;
import com.ys7.enterprise.meeting.http.response.bean.MtCorporationOrg;
import com.ys7.enterprise.meeting.http.response.bean.MtMemBean;
import com.ys7.enterprise.meeting.ui.adapter.org.MtComPathDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtDepartmentDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtMemberDTO;
import com.ys7.enterprise.meeting.ui.adapter.org.MtTreeNode;
import com.ys7.enterprise.meeting.ui.contract.ChooseMemberContract;
import com.ys7.enterprise.meeting.util.MtMemberKeeper;
import com.ys7.enterprise.org.ui.adapter.com.dto.BigDividerDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.DepartmentTitleDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberEmptyDTO;
import com.ys7.enterprise.org.ui.adapter.com.dto.MemberTitleDTO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseMemberPresenter implements ChooseMemberContract.Presenter {

	private ChooseMemberContract.View view;
	/**
	 * The node whose rows are shown; a node with no parent is treated as the corporation root.
	 */
	private MtTreeNode currentNode;

	/**
	 * These three maps are keyed by org id; an entry in itemsByNode means the node is cached and
	 * will not be fetched again by selectTreeNode.
	 */
	private Map<String, Boolean> hasMoreByNode = new HashMap<>();
	private Map<String, List<YsBaseDto>> itemsByNode = new HashMap<>();
	private Map<String, Integer> offsetByNode = new HashMap<>();
	/**
	 * Keyed by account id; each id appears once, so repeated selection keeps a single entry.
	 */
	private Map<String, MtAccount> selectedAccounts = new HashMap<>();
	private String corpId;
	private MtMemBean creator;

	private int counter = 0;

	public ChooseMemberPresenter(ChooseMemberContract.View view, MtMemBean creator) {
		this.view = view;
		this.creator = creator;
		view.setPresenter(this);
		corpId = MtTokenKeeper.getCurrentAccount().corp.id;

		List<MtAccount> mtSelectedAccounts = MtMemberKeeper.getMembers();
		for (MtAccount mtAccount : mtSelectedAccounts) {
			selectedAccounts.put(mtAccount.id, mtAccount);
		}

	}

	@Override
	public void start() {
	}

	/**
	 * Copies the map values into MtMemberKeeper; the order follows HashMap iteration, not the
	 * order of selection.
	 */
	@Override
	public void confirmSelection() {
		List<MtAccount> mtMemBeans = new ArrayList<>();
		for (Map.Entry<String, MtAccount> entry : selectedAccounts.entrySet()) {
			mtMemBeans.add(entry.getValue());
		}
		MtMemberKeeper.setMembers(mtMemBeans);
	}

	@Override
	public int getSelectedCount() {
		return selectedAccounts.size();
	}


	/**
	 * Does nothing at the root; otherwise shows the parent, from cache if present.
	 */
	@Override
	public void back() {
		if (currentNode == null || currentNode.getParent() == null) {
			return;
		}
		selectTreeNode(currentNode.getParent());
	}

	/**
	 * Publishes the current selection map so the search screen can read and change it, then
	 * navigates with the creator and corporation id.
	 */
	@Override
	public void loadTree() {
		MtMemberKeeper.setMemberMap(selectedAccounts);
		ARouter.getInstance().build("/meeting/MemberSearchActivity")
				.withParcelable("EXTRA_CREATOR", creator)
				.withString("EXTRA_CORP_ID", corpId)
				.navigation();
	}

	/**
	 * Refreshes each cached member row's selected flag against selectedAccounts, so choices made
	 * on the search screen show up when this screen comes back.
	 */
	@Override
	public void onResume() {
		if (currentNode != null && itemsByNode.get(currentNode.getOrg().id) != null) {
			List<YsBaseDto> ysBaseDtos = itemsByNode.get(currentNode.getOrg().id);
			for (YsBaseDto ysBaseDto : ysBaseDtos) {
				if (ysBaseDto instanceof MtMemberDTO) {
					MtMemberDTO memberDTO = (MtMemberDTO)ysBaseDto;
					memberDTO.getData().selected = selectedAccounts.containsKey(memberDTO.getData().account_id);
				}
			}
			view.showMembers(ysBaseDtos);
		}
	}

	/**
	 * Cached nodes are shown without a request; a missing hasMore entry counts as false, and
	 * confirm is enabled only below the root.
	 */
	@Override
	public void selectTreeNode(MtTreeNode node) {
		this.currentNode = node;
		if (itemsByNode.get(node.getOrg().id) != null) {
			view.showMembers(itemsByNode.get(node.getOrg().id));
			Boolean hasMore = hasMoreByNode.get(node.getOrg().id);
			view.setSelectAllChecked(hasMore == null ? false : hasMore);
			view.setConfirmEnabled(currentNode.getParent() != null);
		} else {
			loadMembers();
		}
	}

	@Override
	public void loadMembers() {
		view.showWaitingDialog();
		// Without a current node, or at the root, a fresh root is built from the corporation name
		// alone, and its id is the one passed to the org and member queries.
		if (currentNode == null || currentNode.getParent() == null) {
			MtCorporationOrg mtCorporationOrg = new MtCorporationOrg();
			mtCorporationOrg.name = MtTokenKeeper.getCurrentAccount().corp.name;
			currentNode = new MtTreeNode(mtCorporationOrg);
			view.setTitle(currentNode.getOrg().name);
			loadNodeData(currentNode, true);
		} else {
			loadNodeData(currentNode, true);
		}
	}

	@Override
	public void openCreateMeeting() {
		view.showWaitingDialog();
		loadNodeData(currentNode, false);
	}

	/**
	 * Adds only when checked and absent and removes only when unchecked and present, so repeated
	 * calls with the same state change nothing.
	 */
	@Override
	public void selectCorporation(MtCorporationAccount mtCorporationAccount) {
		String accountId = mtCorporationAccount.account.id;
		if (mtCorporationAccount.selected && selectedAccounts.get(accountId) == null) {
			selectedAccounts.put(accountId, mtCorporationAccount.account);
		} else if (!mtCorporationAccount.selected && selectedAccounts.get(accountId) != null) {
			selectedAccounts.remove(accountId);
		}
	}

	/**
	 * 查询该节点的部门和成员数据
	 */
	private void loadNodeData(final MtTreeNode node, boolean isNew) {
		// isNew loads the first page (offset 0, 20 members) together with the node's departments
		// and replaces the cache; otherwise it appends the next page of members.
		if (isNew) {
			Observable<BaseResponse<MtListOrgResponseData>> organizeObservable = MtRetrofit.getInstance().create(MeetingService.class)
					.listOrgs(corpId, node.getOrg().id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
			// The member query gets an empty string in place of a null org id, while listOrgs
			// receives the id as is.
			String orgId = node.getOrg().id == null ? "" : node.getOrg().id;
			Observable<BaseResponse<MtListMemberResponseData>> userObservable = MtRetrofit.getInstance().create(MeetingService.class)
					.listMembers(corpId, orgId, 0, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
			Observable.zip(organizeObservable, userObservable,
					new BiFunction<BaseResponse<MtListOrgResponseData>, BaseResponse<MtListMemberResponseData>, List<YsBaseDto>>() {
						@Override
						public List<YsBaseDto> apply(BaseResponse<MtListOrgResponseData> organizeResponse,
													 BaseResponse<MtListMemberResponseData> userResponse) throws Exception {
							List<YsBaseDto> items = new ArrayList<>();
							// The org error message takes priority when both requests fail.
							if (!organizeResponse.succeed() || !userResponse.succeed()) {
								if (!organizeResponse.succeed()) {
									throw new Exception(organizeResponse.msg);
								}
								throw new Exception(userResponse.msg);
							}

							// Resets paging, so the next load-more request starts at offset 20.
							offsetByNode.put(node.getOrg().id, 0);
							items.add(new MtComPathDTO(node));
							items.add(new DepartmentTitleDTO(null));
							if (organizeResponse.data.items == null || organizeResponse.data.items.size() <= 0) {
								// Children are cleared and then rebuilt, so repeat loads do not
								// duplicate child nodes.
								node.setChildren(null);
								items.add(new DepartmentEmptyDTO(R.string.ys_org_item_department_empty_txt));
							} else {
								node.setChildren(null);
								for (MtCorporationOrg mtCorporationOrg : organizeResponse.data.items) {
									MtTreeNode childNode = new MtTreeNode(mtCorporationOrg);
									node.addChild(childNode);
									items.add(new MtDepartmentDTO(childNode));
								}
							}
							items.add(new MemberTitleDTO(null));
							if (userResponse.data.items == null || userResponse.data.items.size() <= 0) {
								items.add(new MemberEmptyDTO(R.string.ys_org_item_member_empty_txt));
							} else {
								for (MtCorporationAccount mtCorporationAccount : userResponse.data.items) {
									mtCorporationAccount.selected = selectedAccounts.containsKey(mtCorporationAccount.account_id);
									// The creator's row cannot be toggled.
									if (creator != null && TextUtils.equals(creator.id, mtCorporationAccount.account_id)) {
										mtCorporationAccount.selectable = false;
									}
									items.add(new MtMemberDTO(mtCorporationAccount));
								}
							}
							items.add(new BigDividerDTO(null));
							// hasMore is true when the first page holds fewer rows than total,
							// e.g. 20 of 45.
							boolean hasMore = false;
							if (userResponse.data.items != null && userResponse.data.items.size() > 0) {
								hasMore = userResponse.data.items.size() < userResponse.data.total;
							}
							hasMoreByNode.put(node.getOrg().id, hasMore);
							itemsByNode.put(node.getOrg().id, items);
							view.onRefreshComplete();
							view.setSelectAllChecked(hasMore);
							return items;
						}
					}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<YsBaseDto>>() {
				@Override
				public void accept(List<YsBaseDto> items) throws Exception {
					view.dismissWaitingDialog();
					view.onRefreshComplete();
					view.showMembers(items);
					view.setConfirmEnabled(currentNode.getParent() != null);
				}
			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) throws Exception {
					ErrorDealer.toastError(throwable);
					view.dismissWaitingDialog();
					view.onRefreshComplete();
				}
			});

		} else {
			// First call with no stored offset requests 0; otherwise offset + 20. The new offset
			// is stored only on success, so a failed page is requested again next time.
			Integer offset = offsetByNode.get(node.getOrg().id);
			if (offset == null) {
				offset = 0;
				offsetByNode.put(node.getOrg().id, offset);
			} else {
				offset += 20;
			}
			final Integer finalOffset = offset;
			MeetingApi.listMembers(corpId, node.getOrg().id == null ? "" : node.getOrg().id, offset, new YsCallback<BaseResponse<MtListMemberResponseData>>() {
				@Override
				public void onError(Throwable e) {
					super.onError(e);
					ErrorDealer.toastError(e);
					view.dismissWaitingDialog();
					view.onRefreshComplete();
				}

				@Override
				public void onNext(BaseResponse<MtListMemberResponseData> response) {
					view.dismissWaitingDialog();
					view.onRefreshComplete();
					if (response.succeed()) {
						offsetByNode.put(node.getOrg().id, finalOffset);
						List<YsBaseDto> items = itemsByNode.get(node.getOrg().id);

						if (items != null && response.data.items != null && response.data.items.size() > 0) {
							for (MtCorporationAccount mtCorporationAccount : response.data.items) {
								// Pre-selection here reads MtMemberKeeper rather than
								// selectedAccounts.
								if (MtMemberKeeper.containsMember(mtCorporationAccount.account_id)) {
									mtCorporationAccount.selected = true;
								}
								if (creator != null && TextUtils.equals(creator.id, mtCorporationAccount.account_id)) {
									mtCorporationAccount.selectable = false;
								}
								// Inserts before the last row, the trailing BigDividerDTO, keeping
								// the divider at the end.
								items.add(items.size() - 1, new MtMemberDTO(mtCorporationAccount));
							}
						}

						// Counts every member row now cached for the node, e.g. 40 after two
						// pages; with total 45, hasMore becomes true, and at 45 it becomes false.
						int memberCount = 0;
						if (items != null) {
							for (YsBaseDto item : items) {
								if (item instanceof MtMemberDTO) {
									memberCount++;
								}
							}
						}
						view.showMembers(items);
						boolean hasMore = memberCount > 0 && memberCount < response.data.total;
						hasMoreByNode.put(node.getOrg().id, hasMore);
						view.setSelectAllChecked(hasMore);
					} else {
						view.showToast(response.msg);
					}
				}
			});
		}
	}

}
