/*
 * Copies launch data into a RoomActivity for ARouter: inject casts the target and reads the
 * Parcelable extra "EXTRA_ROOM_INFO" into mRoomInfo, which stays null when the extra is missing.
 */
package com.ys7.enterprise.meeting.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.meeting.http.response.MtEnterRoomResponseData;

public class RoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RoomActivity, or this cast throws ClassCastException.
    RoomActivity substitute = (RoomActivity)target;
    substitute.mRoomInfo = (MtEnterRoomResponseData) substitute.getIntent().getParcelableExtra("EXTRA_ROOM_INFO");
  }
}
