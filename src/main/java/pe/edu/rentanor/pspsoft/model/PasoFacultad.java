/*
 * Numbered step belonging to one Facultad, reached through the id_facultad column, with a name and
 * a description. A Hibernate delete becomes an update that sets activo to 0 for that id, so the
 * row stays in the table. The @Where clause keeps any row whose activo is not 1 out of every load,
 * so soft-deleted steps vanish from queries and from eager loads through this mapping.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "PasoFacultad")
@SQLDelete(sql = "update paso_facultad set activo = 0 where id = ?")
@Where(clause = "activo = 1")
public class PasoFacultad extends BaseEntity{

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_facultad")
    private Facultad facultad;

    @Column(name="nombre")
    private String nombre;

    @Column(name="descripcion")
    private String descripcion;

    /**
     * Primitive int, so a step built with the no-argument constructor has numero 0 until setNumero
     * is called, and an unset value cannot be told apart from an explicit 0.
     */
    @Column(name="numero")
    private int numero;

    public PasoFacultad() {
    }

    /**
     * Sets only the four fields declared in this class and leaves inherited BaseEntity state as
     * the superclass initialises it.
     */
    public PasoFacultad(final Facultad facultad, final String nombre, final String descripcion, final int numero) {
        this.facultad = facultad;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.numero = numero;
    }

    public Facultad getFacultad() {
        return facultad;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public int getNumero() {
        return numero;
    }

    public void setFacultad(final Facultad facultad) {
        this.facultad = facultad;
    }

    public void setNombre(final String nombre) {
        this.nombre = nombre;
    }

    public void setDescripcion(final String descripcion) {
        this.descripcion = descripcion;
    }

    public void setNumero(final int numero) {
        this.numero = numero;
    }

    @Override
    public String toString() {
        return "PasoFacultad(facultad=" + this.getFacultad() + ", nombre=" + this.getNombre() + ", descripcion=" + this.getDescripcion() + ", numero=" + this.getNumero() + ")";
    }
}
