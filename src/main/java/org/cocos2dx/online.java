/*
 * Lazily created singleton that gates the typeOfZDJ ad kinds on AppActivity.switchOn and a random
 * draw.
 */
package org.cocos2dx;

import org.cocos2dx.javascript.AppActivity;

public class online {
    public static online instance;

    public static online getInstance(){
        if(instance == null){
            instance = new online();
        }
        return instance;
    }
    public enum typeOfZDJ{
        Oppo_ChaPing,Oppo_Banner,QY_ChaPing,autoVideoAD,QY_Banner
    }
    public boolean showZDJ(typeOfZDJ _typeOfZdj){
        if(!AppActivity.switchOn){
            return false;
        }
        // Math.random()*100 lies in [0, 100), so about one call in ten passes; for example, 0.07
        // gives 7, which returns true. The type argument is not read.
        if(Math.random()*100<10){
            return true;
        }else{
            return false;
        }
    }
}
