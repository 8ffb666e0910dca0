// Stand-in for the transport runtime's internal event uploader, holding its event stores.
package q3;

public class i_2 {
    public Object c;
    public Object i;
}
