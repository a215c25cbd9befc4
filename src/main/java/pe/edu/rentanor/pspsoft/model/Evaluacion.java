/*
 * Maps a row of Evaluacion that holds a nombre, a codigo, a float nota and an int peso for one
 * ProcesoPSPAlumno, which is loaded eagerly through id_procesopspalumno. Because the link is
 * many-to-one, several Evaluacion rows can point at the same ProcesoPSPAlumno. Deletes become the
 * @SQLDelete update that sets activo to 0, and @Where hides those rows from queries.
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

@SQLDelete(sql = "update evaluacion set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "Evaluacion")
public class Evaluacion extends BaseEntity {
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_procesopspalumno")
    private ProcesoPSPAlumno procesoPSPAlumno;
    @Column(name = "nombre")
    private String nombre;
    @Column(name = "codigo")
    private String codigo;
    /**
     * nota is a primitive float and peso a primitive int, so both start at 0. Both are stored
     * without range checks, and any combining of the two is left to callers.
     */
    @Column(name = "nota")
    private float nota;
    @Column(name = "peso")
    private int peso;

    public Evaluacion() {
    }

    public Evaluacion(ProcesoPSPAlumno procesoPSPAlumno, String nombre, String codigo, float nota, int peso) {
        this.procesoPSPAlumno = procesoPSPAlumno;
        this.nombre = nombre;
        this.codigo = codigo;
        this.nota = nota;
        this.peso = peso;
    }

    public ProcesoPSPAlumno getProcesoPSPAlumno() {
        return procesoPSPAlumno;
    }

    public String getNombre() {
        return nombre;
    }

    public String getCodigo() {
        return codigo;
    }

    public float getNota() {
        return nota;
    }

    public int getPeso() {
        return peso;
    }

    public void setProcesoPSPAlumno(ProcesoPSPAlumno procesoPSPAlumno) {
        this.procesoPSPAlumno = procesoPSPAlumno;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setNota(float nota) {
        this.nota = nota;
    }

    public void setPeso(int peso) {
        this.peso = peso;
    }

    /**
     * Prints the referenced ProcesoPSPAlumno through its own toString before the scalar fields.
     */
    @Override
    public String toString() {
        return "Evaluacion(" +
                "procesoPSPAlumno=" + getProcesoPSPAlumno() +
                ", nombre=" + getNombre() +
                ", codigo=" + getCodigo() +
                ", nota=" + getNota() +
                ", peso=" + getPeso() +
                ')';
    }
}
