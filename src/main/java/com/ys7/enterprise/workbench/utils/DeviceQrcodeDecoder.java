/*
 * Parses text read from a device QR code into a DeviceEntity, and extracts query parameters from
 * URL strings. parseDeviceQrcode treats the text as lines: an optional first line is dropped, then
 * the following lines give serial number, verification code and device type in that order, with
 * the type cut at the first slash or space. It returns null unless both serial number and
 * verification code come out non-empty.
 */
package com.ys7.enterprise.workbench.utils;

import android.text.TextUtils;

import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.workbench.entity.DeviceEntity;

import java.util.HashMap;
import java.util.Map;

public class DeviceQrcodeDecoder {

    /**
     * 解析设备二维码中包含的信息
     * @param result 二维码数据
     * @return
     */
    public static DeviceEntity parseDeviceQrcode(String result){
        DeviceEntity deviceEntity=null;
        String mSerialNoStr="";
        String mSerialVeryCodeStr="";
        String deviceType="";
        // Separators are tried in list order, two-character breaks first, and the first kind
        // present anywhere is used even if another kind occurs earlier in the text.
        String lineSeplarators[]={"\n\r","\r\n", "\r", "\n"};
        int lineSeplaratorIndex=-1;
        int seplaratorLength=1;
        // 跳过首行（换行符位于末尾附近时不跳过）
        for (String tmp:lineSeplarators){
            if(lineSeplaratorIndex==-1){
                lineSeplaratorIndex=result.indexOf(tmp);
                // A break within the last two characters does not end a header line; for a
                // 10-character string a break at index 8 or 9 is ignored.
                if(lineSeplaratorIndex>result.length()-3)lineSeplaratorIndex=-1;
                if(lineSeplaratorIndex!=-1)seplaratorLength=tmp.length();
            }
        }
        String src =result;
        if(lineSeplaratorIndex!=-1){
            src=result.substring(lineSeplaratorIndex+seplaratorLength);
        }
        String seplarators[] ={"\n\r","\r\n", "\r", "\n"};
        String firstKey="";
        String secondKey="";
        int startIndex = -1;
        for(String tmp:seplarators){
            if(startIndex==-1){
                startIndex=src.indexOf(tmp);
                if(startIndex!=-1){
                    firstKey=src.substring(0, startIndex);
                    seplaratorLength=tmp.length();
                    break;
                }
            }
        }
        if(firstKey!=null&&startIndex!=-1){
            // Cuts off the serial line and its break, with the start clamped to the string length.
            src=src.substring(startIndex+seplaratorLength<=src.length()?startIndex+seplaratorLength:src.length());
        }
        int secondIndex = -1;
        for(String tmp:seplarators){
            if(secondIndex==-1){
                secondIndex=src.indexOf(tmp);
                if(secondIndex!=-1){
                    secondKey=src.substring(0, secondIndex);
                    break;
                }
            }
        }
        // With no further break, a remaining line of exactly 6 characters is taken as the
        // verification code and nothing is left for the device type.
        if(TextUtils.isEmpty(secondKey)){
            if(src.length()==6){//如果只有一行且长度=6说明是验证码
                secondKey=src;
                src="";
            }
        }
        if(firstKey!=null&&secondIndex!=-1){
            // Reuses the separator length found for the serial line.
            if(secondIndex+seplaratorLength<=src.length()){
                src=src.substring(secondIndex+seplaratorLength);
            }
        }
        if(src!=null&&src.length()>0){
            int typeIndex = -1;
            for(String tmp:seplarators){
                if(typeIndex==-1){
                    typeIndex=src.indexOf(tmp);
                    if(typeIndex!=-1){
                        deviceType=src.substring(0, typeIndex);
                        seplaratorLength=tmp.length();
                        break;
                    }
                }
            }
            if(typeIndex==-1){//未找到换行符，剩余内容即为产品型号
                deviceType=src;
            }
        }
        // 找到换行符时首段为序列号，否则剩余内容即为序列号
        if(startIndex!=-1){
            mSerialNoStr=firstKey;
        }else{
            // Without any break, the whole remaining text becomes the serial number.
            mSerialNoStr=src;
        }
        mSerialVeryCodeStr=secondKey;
        if(!TextUtils.isEmpty(deviceType)){
            // Each cut applies only when the slash or space comes after the first character; a
            // leading one leaves the type unchanged.
            if(deviceType.indexOf("/")>0) deviceType=deviceType.substring(0,deviceType.indexOf("/"));
            if(deviceType.indexOf(" ")>0) deviceType=deviceType.substring(0,deviceType.indexOf(" "));
        }
        // The verification code is masked in the log; only whether it exists is visible.
        LG.d("mSerialNoStr:"+mSerialNoStr+" mSerialVeryCodeStr:"+(TextUtils.isEmpty(mSerialVeryCodeStr)?"":"******")+" deviceType:"+deviceType);
        // Example: "H\nSN1\nABCDEF\nT1/x" drops "H", gives serial "SN1", code "ABCDEF" and type
        // "T1" after the slash cut, so an entity is built.
        if(!TextUtils.isEmpty(mSerialNoStr)&&!TextUtils.isEmpty(mSerialVeryCodeStr)){
            deviceEntity=new DeviceEntity();
            deviceEntity.setSerialNo(mSerialNoStr);
            deviceEntity.setVerifyCode(mSerialVeryCodeStr);
            deviceEntity.setDeviceType(deviceType);
        }
        return deviceEntity;
    }
    /**
     * 获取URL中的所有参数名和参数值
     * @param url
     * @return
     */
    public static Map<String,String> parseQueryParams(String url){
        Map<String,String> map = new HashMap<String, String>();
        String query = extractQuery(url);
        if (query==null) {
            return map;
        }
        // Each &-separated pair is split on '=' and only the first two pieces are kept, so "k=a=b"
        // stores k as "a"; a pair without '=' stores an empty value, empty pieces are skipped, and
        // a repeated key keeps its last value.
        String[] listQuery = query.split("[&]");

        for (String strQuery : listQuery) {
            String[] arrayQuery = strQuery.split("[=]");
            if (arrayQuery.length>1) {
                map.put(arrayQuery[0], arrayQuery[1]);
            }else{
                if (!arrayQuery[0].isEmpty()) {
                    map.put(arrayQuery[0],    "")  ;      //参数没有值的情况
                }
            }
        }

        return map;
    }

    /**
     * 获取URL中的queryString的值, 若queryString中存在 ?xxx?已xxx?为准
     * @param url
     * @return
     */
    private static String extractQuery(String url){
        StringBuilder sb = new StringBuilder();
        // Everything after the first '?' is kept and later '?' are rejoined, so "p?a=1?b=2" yields
        // "a=1?b=2"; without a '?' the result is an empty string, which leaves the map empty.
        String[] arrayParam = url.split("[?]");
        //URL中存在查询参数
        if(url.length()>1 && arrayParam.length>1){
            for(int i=1;i<arrayParam.length;i++){
                sb.append(arrayParam[i]);
                if(i<arrayParam.length && i!=arrayParam.length-1){
                    sb.append("?");
                }
            }
        }
        return sb.toString();
    }
}
