/*
 * Holds two parallel lists, BigDecimal scores in problity and String labels in dog_breed, each
 * with plain accessors.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.math.BigDecimal;
import java.util.List;

public class BreedIdentifyBean {

    /**
     * problity : [0.4431,0.2995,0.0531,0.0508,0.0365]
     * dog_breed : ["比利时玛利诺犬","挪威猎鹿犬","哈瓦那比熊犬","爱尔兰骑兵犬","卡累利阿熊犬"]
     */

    private List<BigDecimal> problity;
    /**
     * Nothing links the two lists or checks their lengths, so pairing them by index needs a bounds
     * check on both; index 4 is valid only if both sizes exceed 4.
     */
    private List<String> dog_breed;

    public List<String> getDog_breed() {
        return dog_breed;
    }

    public void setDog_breed(List<String> dog_breed) {
        this.dog_breed = dog_breed;
    }

    public List<BigDecimal> getProblity() {
        return problity;
    }

    public void setProblity(List<BigDecimal> problity) {
        this.problity = problity;
    }
}
