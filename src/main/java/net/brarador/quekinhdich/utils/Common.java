/*
 * Casts six random 0/1 lines, turns them into three line patterns and loads a text file named
 * after each pattern. Call setHao(1) first, because it clears the list of flagged positions, then
 * setHao(2) to setHao(6), then generateDataChuFirst, which derives the flipped and shifted arrays
 * that generateFileBienName and generateFileHoName read. All arrays and the list are static and
 * shared through the lazily created single instance. Each array is read as a lower half (indices 0
 * to 2) and an upper half (3 to 5), and each half becomes a 3-bit index into NAME.
 */
package net.brarador.quekinhdich.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Common {
    /**
     * Eight names for the eight values 0 to 7 that getQuaiNumber can return.
     */
    private final String[] NAME = {"khon", "chan", "kham", "doai",
            "caa", "ly", "ton", "can"};
    private static Common singleton;
    private static int[] arrayChu;
    private static int[] arrayHo;
    private static int[] arrayBien;
    private static List<Integer> indexDongList;
    private Common() {
        arrayChu = new int[6];
        arrayHo = new int[6];
        arrayBien = new int[6];
        indexDongList = new ArrayList<>();
    }
    public static Common getInstance(){
        if (singleton == null) {
            singleton = new Common();
        }
        return singleton;
    }

    public static void main(String[] args) {
        System.out.println("----------------------------------");
        Common common = Common.getInstance();
        common.setHao(1);
        common.setHao(2);
        common.setHao(3);
        common.setHao(4);
        common.setHao(5);
        common.setHao(6);
        System.out.println(common.getHao(0));
        common.generateDataChuFirst();
        common.generateFileBienName();
        common.generateFileHoName();
    }

    public int getHao(int hao) {
        // hao is 1-based, so getHao(0), as called in main, always returns 0.
        if (arrayChu == null || hao > arrayChu.length || hao <= 0) {
            return 0;
        }
        return arrayChu[hao-1];
    }

    private String makeFileName(String nameUpper, String nameLower) {
        // The lower-half name comes first, so lower "khon" and upper "can" give "khon_can.txt".
        return nameLower + "_" + nameUpper+ ".txt";
    }

    /**
     * Returns the live array, so a caller's writes change the shared state.
     */
    public int[] getArrayChu() {
        return arrayChu;
    }

    public int[] getArrayBien() {
        return arrayBien;
    }

    public int[] getArrayHo() {
        return arrayHo;
    }

    public List<Integer> getIndexDongList() {
        return indexDongList;
    }


    public void setHao(int index) {
        // code is the line's value and isDong decides whether the position is flagged, each 0 or
        // 1. An index outside 1 to 6 matches no case and changes nothing.
        Random random = new Random();
        int code = random.nextInt(2);
        int isDong = random.nextInt(2);

        switch (index) {
            case 1:
                // Only index 1 starts a fresh list, so casting without it adds to the previous
                // cast's flags.
                indexDongList = new ArrayList<>();
                arrayChu[0] =  code;
                if (isDong != 0) {
                    indexDongList.add(0);
                }
                break;
            case 2:
                arrayChu[1] =  code;
                if (isDong != 0) {
                    indexDongList.add(1);
                }
                break;
            case 3:
                arrayChu[2] =  code;
                if (isDong != 0) {
                    indexDongList.add(2);
                }
                break;
            case 4:
                arrayChu[3] =  code;
                if (isDong != 0) {
                    indexDongList.add(3);
                }
                break;
            case 5:
                arrayChu[4] =  code;
                if (isDong != 0) {
                    indexDongList.add(4);
                }
                break;
            case 6:
                arrayChu[5] =  code;
                if (isDong != 0) {
                    indexDongList.add(5);
                }
                break;
        }
    }

    public String generateDataChuFirst() {
        if (arrayChu == null) return "";
        int number0_3 = getQuaiNumber(arrayChu[0], arrayChu[1], arrayChu[2]);
        int number3_6 = getQuaiNumber(arrayChu[3], arrayChu[4], arrayChu[5]);
        String nameFile = makeFileName(NAME[number3_6], NAME[number0_3]);
        System.out.println("...File name:" + nameFile);
        // This must run before generateFileBienName, or arrayBien still holds the constructor's
        // zeros.
        createArrayBien(); // dung trong phan gen bien
        createArrayHo();
        return CommonUtils.getStringData(nameFile);
    }

    private void createArrayHo() {
        if (arrayChu != null) {
            // Takes positions 1 to 3 as the lower half and 2 to 4 as the upper half. For chu
            // [a0..a5] this gives [a1,a2,a3,a2,a3,a4], so a0 and a5 are never used.
            arrayHo = new int[arrayChu.length];
            arrayHo[0] = arrayChu[1];
            arrayHo[1] = arrayChu[2];
            arrayHo[2] = arrayChu[3];
            arrayHo[3] = arrayChu[2];
            arrayHo[4] = arrayChu[3];
            arrayHo[5] = arrayChu[4];
        }
    }
    private void createArrayBien() {
        if (arrayChu != null) {
            arrayBien = new int[arrayChu.length];
            for (int i = 0; i < arrayChu.length; i++) {
                int value= arrayChu[i];
                if (indexDongList != null) {
                    for (int j = 0; j < indexDongList.size(); j++) {
                        if (indexDongList.get(j) == i) {
                            // Sets the opposite of arrayChu[i] instead of toggling value, so a
                            // position listed twice is still flipped once.
                            value = arrayChu[i] == 1 ? 0 : 1;
                        }
                    }
                }
                arrayBien[i] = value;
            }
        }
    }

    public String generateFileHoName() {
        if (arrayHo == null) return "";
        int number0_3 = getQuaiNumber(arrayHo[0], arrayHo[1], arrayHo[2]);
        int number3_6 = getQuaiNumber(arrayHo[3], arrayHo[4], arrayHo[5]);
        String nameFile = makeFileName(NAME[number3_6], NAME[number0_3]);
        System.out.println("...File generateFileHoName:" + nameFile);
        return CommonUtils.getStringData(nameFile);
    }

    public String generateFileBienName() {
        if (arrayBien == null) return "";
        int number0_3 = getQuaiNumber(arrayBien[0], arrayBien[1], arrayBien[2]);
        int number3_6 = getQuaiNumber(arrayBien[3], arrayBien[4], arrayBien[5]);
        String nameFile = makeFileName(NAME[number3_6], NAME[number0_3]);
        System.out.println("...File generateFileBienName:" + nameFile);
        return CommonUtils.getStringData(nameFile);
    }

    private int getQuaiNumber(int a, int b, int c) {
        // Index 0 is the lowest bit, so a=1, b=0, c=1 gives 5, which is NAME[5] "ly".
        return a + b*2 + c*4;
    }
}
