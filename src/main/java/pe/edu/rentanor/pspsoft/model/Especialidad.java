/*
 * Maps a row of Especialidad with a codigo and a nombre, owned by one Facultad through the eagerly
 * fetched id_facultad join. ArchivoInfo also references an Especialidad and a Facultad, separately
 * from this link. Deletes become the @SQLDelete update on activo, and @Where keeps inactive rows
 * out of queries.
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

@SQLDelete(sql = "update especialidad set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "Especialidad")
public class Especialidad extends BaseEntity {
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_facultad")
    private Facultad facultad;
    /**
     * codigo is a free string, and nothing here enforces that it is unique.
     */
    @Column(name = "codigo")
    private String codigo;
    @Column(name = "nombre")
    private String nombre;

    public Especialidad() {
    }

    public Especialidad(Facultad facultad, String codigo, String nombre) {
        this.facultad = facultad;
        this.codigo = codigo;
        this.nombre = nombre;
    }

    public Facultad getFacultad() {
        return facultad;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setFacultad(Facultad facultad) {
        this.facultad = facultad;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Includes the Facultad's own toString, so printing an Especialidad also prints its Facultad
     * in full.
     */
    @Override
    public String toString() {
        return "Especialidad(" +
                "facultad=" + getFacultad() +
                ", codigo=" + getCodigo() +
                ", nombre=" + getNombre() +
                ')';
    }
}
