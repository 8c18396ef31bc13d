/*
 * Response type that carries a user model with an id, a time and a new-member flag, exposing the
 * model through a getter only.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Des: 用户的信息返回
 */
public class UserInfoResponse extends BaseResponse {
    /**
     * No setter exists, so only code inside this class can assign it; it is null by default.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }


    /**
     * Inner, non-static class, so creating one needs an enclosing UserInfoResponse instance.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
