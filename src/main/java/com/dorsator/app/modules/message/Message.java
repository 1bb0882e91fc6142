/*
 * Converts three server view objects (a circle message detail, a trial report and a tribe message
 * list entry) into one screen-side Message model through the overloaded static create methods,
 * then exposes it through plain getters and setters. Each factory copies the fields its source has
 * and leaves the rest at the defaults declared below. They pick the media Type differently: the
 * first and third from the server's type code, the trial-report one from whether any files exist.
 * For video messages the first file receives the cover URL. The nested Type enum maps the server's
 * string type codes to the three media kinds.
 */
package com.dorsator.app.modules.message;

import android.text.TextUtils;

import com.by.aidog.baselibrary.http.mall.Spu;
import com.by.aidog.baselibrary.http.webbean.File;
import com.by.aidog.baselibrary.http.webbean.MessageDetailVO;
import com.by.aidog.baselibrary.http.webbean.TrialReportInfoVO;
import com.by.aidog.baselibrary.http.webbean.TribeMessageListVO;
import com.by.aidog.baselibrary.http.webbean.Userinfo;
import com.by.aidog.baselibrary.shared.circle.AttentionState;
import com.lanvidor.library.L;

import java.util.ArrayList;
import java.util.List;

public class Message {

    /**
     * Maps a circle message detail, and it is the only factory that fills messageLabelKvStr,
     * labelType, identificationResult and identificationImg.
     */
    public static Message create(MessageDetailVO vo) {
        Message t = new Message();
        t.messageId = vo.getMessageId();
        t.userId = vo.getUserId();
        t.headImg = vo.getHeadImg();
        t.nickName = vo.getNickName();
        t.messageInfo = vo.getMessageInfo();
        t.atusers = vo.getAtusers();
        // Follow status becomes an AttentionState through AttentionState.build, and the type code
        // becomes a Type through Type.create, so a null or unknown code yields Text.
        t.attentionState = AttentionState.build(vo.getFollowStatus());
        t.type = Type.create(vo.getMessageType());
        t.files = vo.getFiles();
        t.label = vo.getLabelName();
        t.labelId = vo.getLabelId();
        t.address = vo.getAddress();
        t.createTime = vo.getCreateTime();
        t.agreeStatus = vo.getAgreeStatus();
        t.agreeCount = vo.getCntAgree();
        t.collectionsStatus = vo.getCollectionsStatus();
        t.collectionsCount = vo.getCollectionNum();
        t.labelType = vo.getLabelType();
        t.messageLabelKvStr = vo.getMessageLabelKvStr();
        t.identificationResult = vo.getIdentificationResult();
        t.identificationImg = vo.getIdentificationImg();
        // For a video post the cover URL is set on the first file; if files is null or empty the
        // get throws, the exception is caught and printed, and the Message is still returned
        // without a cover.
        if (t.type == Type.Video) {
            try {
                t.files.get(0).setCoverUrl(vo.getVideoCover());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    /**
     * Maps a trial report; messageId and trialReportId both receive the report id, and
     * contentTitle, spu, spuId, star, reportType and auditStatus are filled only here.
     */
    public static Message create(TrialReportInfoVO vo) {
        Message t = new Message();
        t.messageId = vo.getTrialReportId();
        t.userId = vo.getUserId();
        t.headImg = vo.getHeadImg();
        t.nickName = vo.getNickname();
        t.contentTitle = vo.getReportTitle();
        t.messageInfo = vo.getMessageInfo();
        t.attentionState = AttentionState.build(vo.getFollowStatus());
        t.files = vo.getFileList();
        // Type is decided by the file list rather than by a type code: Image when at least one
        // file exists, Text when the list is null or empty.
        t.type = Type.Image;
        if (t.files == null || t.files.size() == 0) {
            t.type = Type.Text;
        }
        t.label = vo.getLabelName();
        // The server sends labelId as a string; a null or empty string leaves labelId null,
        // otherwise it is parsed, so "12" becomes 12.
        t.labelId = TextUtils.isEmpty(vo.getLabelId()) ? null : Integer.parseInt(vo.getLabelId());
        t.createTime = vo.getCreateTime();
        t.auditStatus = vo.getAuditStatus();
        t.trialReportId = vo.getTrialReportId();
        t.agreeStatus = vo.getAgreeStatus();
        t.agreeCount = vo.getMessageAgreenum();
        t.collectionsStatus = vo.getCollectionStatus();
        t.collectionsCount = vo.getCollectionCount();
        // The collection count falls back to a second server field when the first is null; if both
        // are null the count ends up null, replacing the default 0.
        if (t.collectionsCount == null) {
            t.collectionsCount = vo.getCollectionNum();
        }
        if (t.type == Type.Video) {
            try {
                t.files.get(0).setCoverUrl(vo.getVideoCover());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        t.spu = vo.getSpu();
        t.spuId = vo.getSpuId();
        t.star = vo.getStars();
        // reportType drives the detail screen in SpeedingDetailFragment: "1" shows the star rating
        // and uses the try-use share link, while "0" lets the author open the delete menu.
        t.reportType = vo.getReportType();
        return t;
    }

    /**
     * Maps one entry of a tribe message list, using the tribe message id as messageId.
     */
    public static Message create(TribeMessageListVO vo) {
        Message t = new Message();
        t.messageId = vo.getTribeMessageId();
        t.userId = vo.getUserId();
        t.headImg = vo.getHeadImg();
        t.nickName = vo.getNickName();
        t.messageInfo = vo.getMessageInfo();
        t.atusers = vo.getAtusers();
        t.attentionState = AttentionState.build(vo.getFollowStatus());
        t.type = Type.create(vo.getMessageType());
        // Both server file lists are merged into a fresh list, fileList first and then files,
        // skipping whichever is null; the resulting files field is never null, though it may be
        // empty.
        ArrayList<File> files = new ArrayList<>();
        {
            List<File> files1 = vo.getFileList();
            if (files1 != null) {
                files.addAll(files1);
            }
        }
        {
            List<File> files1 = vo.getFiles();
            if (files1 != null) {
                files.addAll(files1);
            }
        }
        t.files = files;
        t.label = vo.getLabelName();
        // A null or non-numeric label id makes parseInt throw; the exception is logged as a
        // warning and labelId keeps its null default, so the rest of the mapping still runs.
        try {
            t.labelId = Integer.parseInt(vo.getLabelId());
        } catch (Exception e) {
            L.tag("TribeMessageListVO to Message").w("labelId == null");
        }
        t.address = vo.getAddress();
        t.createTime = vo.getCreateTime();
        t.agreeStatus = vo.getAgreeStatus();
        t.agreeCount = vo.getCntAgree();
        t.collectionsStatus = vo.getCollectionsStatus();
        t.collectionsCount = vo.getCollectionNum();
        if (t.type == Type.Video) {
            try {
                t.files.get(0).setCoverUrl(vo.getVideoCover());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    private int userId;
    private int messageId;
    private String headImg;
    private String nickName;
    /**
     * The defaults below hold for any field the chosen create method does not assign, and for a
     * Message built with new.
     */
    private AttentionState attentionState = AttentionState.NONE;

    private String contentTitle;
    private String messageInfo;
    /**
     * Text is the fallback kind, matching what Type.create returns for null or unknown codes.
     */
    private Type type = Type.Text;
    private List<File> files;
    private Integer labelId;
    private String label;
    private String address;
    private String createTime;

    private List<Userinfo> atusers;
    /**
     * Agree and collection states are kept as server string codes starting at "0", and counts
     * start at 0, until a create method copies a server value over them, which may be null.
     */
    private String agreeStatus = "0";
    private Integer agreeCount = 0;
    private String collectionsStatus = "0";
    private Integer collectionsCount = 0;

    private Spu spu;
    private Integer spuId;
    private String messageLabelKvStr;
    private String labelType;

    private Integer star;
    private String reportType;
    private String identificationResult;
    private String identificationImg;
    private String auditStatus;
    private Integer trialReportId;


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public AttentionState getAttentionState() {
        return attentionState;
    }

    public void setAttentionState(AttentionState attentionState) {
        this.attentionState = attentionState;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<Userinfo> getAtusers() {
        return atusers;
    }

    public void setAtusers(List<Userinfo> atusers) {
        this.atusers = atusers;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public Integer getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(Integer agreeCount) {
        this.agreeCount = agreeCount;
    }

    public String getCollectionsStatus() {
        return collectionsStatus;
    }

    public void setCollectionsStatus(String collectionsStatus) {
        this.collectionsStatus = collectionsStatus;
    }

    public Integer getCollectionsCount() {
        return collectionsCount;
    }

    public void setCollectionsCount(Integer collectionsCount) {
        this.collectionsCount = collectionsCount;
    }

    public Spu getSpu() {
        return spu;
    }

    public void setSpu(Spu spu) {
        this.spu = spu;
    }

    public Integer getSpuId() {
        return spuId;
    }

    public void setSpuId(Integer spuId) {
        this.spuId = spuId;
    }

    public String getMessageLabelKvStr() {
        return messageLabelKvStr;
    }

    public void setMessageLabelKvStr(String messageLabelKvStr) {
        this.messageLabelKvStr = messageLabelKvStr;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public Integer getStar() {
        return star;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getIdentificationResult() {
        return identificationResult;
    }

    public void setIdentificationResult(String identificationResult) {
        this.identificationResult = identificationResult;
    }

    public String getIdentificationImg() {
        return identificationImg;
    }

    public void setIdentificationImg(String identificationImg) {
        this.identificationImg = identificationImg;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getTrialReportId() {
        return trialReportId;
    }

    public void setTrialReportId(Integer trialReportId) {
        this.trialReportId = trialReportId;
    }

    /**
     * Each constant carries the numeric code the server uses for it, so getId returns 2 for Text,
     * 0 for Image and 1 for Video.
     */
    public enum Type {
        Text(2), Image(0), Video(1);

        private final int tId;

        Type(int id) {
            tId = id;
        }

        public int getId() {
            return tId;
        }

        /**
         * Parses the code as a string: "0" gives Image and "1" gives Video, while null, "2" and
         * any other value such as "3" or "" give Text; passing String.valueOf(type.getId())
         * returns the same constant.
         */
        public static Type create(String id) {
            if (id == null || "2".equals(id)) {
                return Type.Text;
            }
            if ("0".equals(id)) {
                return Type.Image;
            }
            if ("1".equals(id)) {
                return Type.Video;
            }
            return Type.Text;
        }
    }

}
